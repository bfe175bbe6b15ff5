package com.zalvovel.presentation.shipping.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Contrato do MVI para a tela de detalhes seriais do embarque.
 */
object ShippingDetailSerialContract {

    // ── EVENT ──────────────────────────────────────────────────────────────────────
    /**
     * Eventos vindos da View.
     */
    sealed class Event : UiEvent {

        /** Carrega os dados da tela. */
        data object FetchData : Event()

        /** Busca pelo [keyword] informado. */
        data class OnSearch(val keyword: String) : Event()

        /** Clique em um detalhe do embarque. */
        data class OnShippingDetailClick(val shippingDetail: ShippingDetailSerialRow) : Event()

        /** Pull-to-refresh. */
        data object OnRefresh : Event()

        /** Fim da lista atingido — pedido da próxima página. */
        data object OnReachEnd : Event()

        /** Fecha o dialog de erro. */
        data object CloseError : Event()

        /** Pedido de voltar para a tela anterior. */
        data object OnNavBack : Event()
    }

    // ── STATE ──────────────────────────────────────────────────────────────────────────
    /**
     * Estado imutável da tela.
     *
     * @property shipping       Embarque atual — null por padrão.
     * @property detailList     Lista paginada de detalhes.
     * @property page           Página atual.
     * @property loadingState   Estado de carregamento.
     * @property keyword        Termo de busca.
     * @property error          Mensagem de erro para exibição no dialog.
     * @property lockKeyboard   Bloqueia o teclado.
     * @property warehouse      Armazém selecionado.
     */
    data class State(
        val shipping: ShippingSerialRow? = null,
        val detailList: List<ShippingDetailSerialRow> = emptyList(),
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",
        val error: String = "",
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null
    ) : UiState

    // ── EFFECT ──────────────────────────────────────────────────────────────────────
    /**
     * Efeitos colaterais de navegação.
     */
    sealed class Effect : UiSideEffect {

        /** Navega para os seriais do detalhe clicado. */
        data class NavToSerials(val detail: ShippingDetailSerialRow) : Effect()

        /** Navega de volta para a tela anterior. */
        data object NavBack : Effect()
    }
}
