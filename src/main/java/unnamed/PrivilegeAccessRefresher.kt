/*
 * Sets every false entry in the privilege access map to true, with one dispatch per entry. Before
 * each entry that the current privilege grants, it pauses first.
 */
package unnamed

import com.zalvovel.data.auth.models.PrivilegeModel

class PrivilegeAccessRefresher(private val outer: MappedFlow) : SuspendFunction1 {
    override suspend operator fun invoke(scope: ScopeProvider) {
        val owner = outer
        val snapshot = (owner.current() as PrivilegeSnapshot).accessMap
        val entries = snapshot.entries.iterator()
        var index = 0
        while (entries.hasNext()) {
            val entry = entries.next()
            // index counts every entry, true ones included, so a granted third entry waits 20 ms.
            val next = index + 1
            if (!(entry.value as Boolean)) {
                val privilege: PrivilegeModel? = (owner.current() as PrivilegeSnapshot).privilege
                // Accessible entries wait index * 10 ms before being set to true
                if (privilege != null && privilege.checkAccess(permission = entry.key as Permission)) {
                    ComposeScreens.awaitDelay(delayMillis = index * 10L)
                }
                // The copy is taken from the latest snapshot rather than the iterated map, so the
                // updates dispatched for earlier entries are kept.
                val map = (owner.current() as PrivilegeSnapshot).accessMap.toMutableMap()
                map.set(key = entry.key, value = true)
                owner.dispatch(coroutine = CaseDispatchFunction(caseId = 21, captured = map))
            }
            index = next
        }
    }
}
