/*
 * Case 0 collects the lock-keyboard preference. Every other caseIndex reads the keyword and page
 * from the current SearchInput, queries the repository inside getResult, passes the flow through
 * backOnMain(owner) and collects it with ResultCollector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

internal class SearchLoader(
    override val owner: SearchViewModel,
    override val caseIndex: Int
) : BaseLoader<SearchViewModel, SearchInput>{

    override suspend fun load() {
        when (caseIndex) {
            0 -> owner.prefs.lockKeyboard.collect(LockKeyboardCollector(owner))
            else -> {
                val repository = owner.repository
                val state = owner.currentState() as SearchInput
                val keyword = state.keyword
                val page = state.page
                getResult {
                    repository.query(page = page, keyword = keyword)
                }.backOnMain(owner).collect(ResultCollector(owner))
            }
        }
    }
}
