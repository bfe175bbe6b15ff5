package unnamed

/**
 * Coroutine lambda that collects one of [ProfileViewModel]'s prefs flows,
 * picked by [tag].
 */
internal class PrefsFlowSuspendLambda(
    private val tag: Int,
    private val owner: ProfileViewModel,
) : suspend () -> Unit {
    /**
     * collect suspends for as long as the chosen flow keeps emitting. Tags 0 to 2 pick a flow; any
     * other value reads hasMultiCulture.
     */
    override suspend fun invoke() {
        when (tag) {
            0 -> owner.prefs.debug.collect(PrefsCollector(owner, 3))
            1 -> owner.prefs.version.collect(PrefsCollector(owner, 4))
            2 -> owner.prefs.culture.collect(PrefsCollector(owner, 5))
            else -> owner.prefs.hasMultiCulture.collect(PrefsCollector(owner, 6))
        }
    }
}
