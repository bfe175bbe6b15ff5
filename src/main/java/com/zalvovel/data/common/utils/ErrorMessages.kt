package com.zalvovel.data.common.utils

import com.google.gson.annotations.SerializedName

/**
 * Representación de los campos del cuerpo de los mensajes de respuesta (de error) desde la API.
 *
 * @property messages lista con los mensajes descriptivos.
 */
data class ErrorMessages(@SerializedName("Messages") val messages: List<String>)
