package unnamed

/**
 * sends the checking id to the API to check the item in the dock
 */
suspend fun ChecklistRepository.checkItemInDockById(id: Long): Any? {
    // The key must read exactly "CheckingID", since the API reads the id under that name.
    val request = jsonObjectOf().apply {
        addProperty("CheckingID", id)
    }

    return apiService.checkItemInDock(request)

}
/**
 * sends the dock id to the API to finish loading
 */
suspend fun ChecklistRepository.finishLoadingByDockId(id: Long): Any? {
    val request = jsonObjectOf().apply {
        addProperty("DockID", id)
    }

    // Unlike the check and uncheck calls, this one sends a DockID rather than a CheckingID.
    return apiService.finishLoadingByChecking(request)

}
/**
 * sends the checking id to the API to uncheck the item in the dock
 */

suspend fun ChecklistRepository.uncheckItemInDockById(id: Long): Any? {
    val request = jsonObjectOf().apply {
        addProperty("CheckingID", id)
    }

    return apiService.uncheckItemInDock(request)
}
