package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor dos resultados de uma requisição, repassando as ações correspondentes à CheckingListViewModel.
 *
 * Em caso de erro, envia uma ação com o erro. Em caso de sucesso, envia uma ação com a mensagem.
 * Quando a operação foi bem-sucedida ou o valor de retorno é "refresh", chama setStep na CheckingListViewModel.
 */
class RefreshResultCollector(private val viewModel: CheckingListViewModel) : FlowCollector<BaseResult<*>> {

    /**
     * The completion action goes out before any result-specific action, for every result including
     * UnAuthorized and unknown types.
     */
    override suspend fun emit(value: BaseResult<*>) {
        viewModel.execute(RefreshCompleteAction(case = 2))

        // Trata cada tipo de resultado; um valor de retorno "refresh" também chama setStep
        if (value is BaseResult.Error) {
            viewModel.execute(ErrorEmitAction(value, case = 1))
            // The "refresh" match ignores case; a null data or returnValue counts as no match.
            if (value.data?.returnValue?.toString()?.equals("refresh", true) == true)
                CheckingListViewModel.setStep(viewModel, 3)
        } else if (value is BaseResult.Success) {
            // A null payload or one not succeeding falls through to the failure message branch.
            val data = value.data as ResultMessageModel?
            if (data?.isSucceed() == true) {
                viewModel.execute(MessageAction(value, case = 4))
                CheckingListViewModel.setStep(viewModel, 3)
            } else {
                viewModel.execute(MessageAction(value, case = 5))
                if (data?.returnValue?.toString()?.equals("refresh", true) == true)
                    CheckingListViewModel.setStep(viewModel, 3)
            }
        } else if (value != BaseResult.UnAuthorized) {
            ErrorHelper.report()
        }
    }
}
