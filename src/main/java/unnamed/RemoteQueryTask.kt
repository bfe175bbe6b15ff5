/*
 * Wraps paged, server-side list queries. Each task holds a page number, a filter source and a
 * repository, and its run builds a JSON filter and calls the repository's API once, always sorted
 * by CreatedOn descending. The pallet, task-ID and receiving queries ask for 10 rows per page,
 * while the filter-repository query asks for 100.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.ReceivingWorkerTask

class RemoteQueryTask(

    private val page: Int,

    private val query: String,

    private val repository: PalletRepository

) {

    suspend fun run(): BaseResult<PalletListModel> {

        val filter = JsonObject()

        // The query string goes into the filter unchanged, even when it is empty.
        filter.addProperty("Keyword", query)

        return repository.api.searchPallets(

            filter,
            page,
            10,
            "CreatedOn",
            "desc"
        )
    }
}

class FilterQueryTask(

    private val page: Int,

    private val filter: JsonObject,

    private val repository: FilterRepository

) {

    suspend fun run() = repository.api.getPage(

        filter,
        page,
        100,
        "CreatedOn",
        "desc"
    )
}

class ReceivingTasksQueryTask(

    private val page: Int,

    private val tasks: List<ReceivingWorkerTask>,

    private val repository: ReceivingRepository

) {

    suspend fun run(): Any? {

        val ids = JsonArray()

        // An empty task list yields an empty ReceivingWorkerTaskIDs array, and duplicate IDs are
        // sent as given.
        for (task in tasks) {
            ids.add(task.receivingWorkerTaskID)
        }

        val filter = JsonObject()

        filter.add("ReceivingWorkerTaskIDs", ids)

        return repository.api.getByTaskIds(

            filter,
            page,
            10,
            "CreatedOn",
            "desc"
        )
    }
}

class ReceivingQueryTask(

    private val page: Int,

    private val filter: JsonObject,

    private val repository: ReceivingRepository

) {

    suspend fun run() = repository.api.getPage(

        filter,
        page,
        10,
        "CreatedOn",
        "desc"
    )
}
