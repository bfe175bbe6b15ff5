/*
 * Three RowScope extensions show fixed white 12 sp labels, "Camera", "Delete" and "Gallery",
 * through MyText. None handles clicks, and none uses its receiver.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.cameraButton(
) {
    MyText(
        "Camera",
        color = Color.White,
        fontSize = 12.sp
    )

}

@Composable
fun RowScope.deleteButton(
) {
    MyText(
        "Delete",
        color = Color.White,
        fontSize = 12.sp
    )

}

@Composable
fun RowScope.galleryButton(
) {
    MyText(
        "Gallery",
        color = Color.White,
        fontSize = 12.sp
    )


}
