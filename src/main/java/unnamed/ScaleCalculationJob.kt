/*
 * Computes a scale from the pan-zoom controller and sets the animatable to it. It then starts an
 * animation whose callbacks are bound to the controller, the zoom handle and the scope.
 */
package unnamed

class ScaleCalculationJob(
    val scale1: FloatAnimatable,
    val panZoomLock: PanZoomController,
    val getScale: OffsetClamper,
    val currentScale: Long,
    val zoom: ZoomHandle
) : suspend (PalletSyncScope) -> Unit {

    override suspend fun invoke(scope: PalletSyncScope) {
        val n = panZoomLock.computeScale(getScale, currentScale)
        scale1.value = n
        scale1.animateTo(
            SwitchLambda(panZoomLock, scale1, zoom, scope), ComposableSingletons(panZoomLock, scale1, getScale, 4)
        )
    }
}
