package com.zalvovel.presentation.shipping.contracts

import com.zalvovel.data.shipping.models.PalletManifest
import com.zalvovel.presentation.common.composables.Animatable

/**
 * Agrupamento dos [PalletManifest] por customer.
 *
 * Implementa [Animatable] usando o customer como chave.
 *
 * @see PalletManifest          item de cada grupo
 * @see Animatable              interface implementada
 */
data class PalletCustomerGroup(
    val customer: String,
    val items: List<PalletManifest>
) : Animatable {
    /**
     * The customer string is the Animatable key, so two groups sharing a customer would collide;
     * one group per customer keeps keys unique.
     */
    override fun key(): String = customer
}
