package com.zalvovel.presentation.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zalvovel.presentation.common.composables.MyText

/**
 * Declared on RowScope so these labels can only be placed inside a Row, such as a button's content
 * slot.
 */
@Composable
fun RowScope.CameraButtonContent() = MyText(text = "Camera", fontSize = 12.sp, color = Color.White)

/**
 * White 12sp text, matching the Camera and Gallery labels.
 */
@Composable
fun RowScope.DeleteButtonContent() = MyText(text = "Delete", fontSize = 12.sp, color = Color.White)

@Composable
fun RowScope.GalleryButtonContent() = MyText(text = "Gallery", fontSize = 12.sp, color = Color.White)
