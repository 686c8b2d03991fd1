// androidx.lifecycle.V_2, lifecycle's ViewModel extensions as the code calls them: g = viewModelScope.
package androidx.lifecycle

object V_2 {
    @JvmStatic
    fun g(viewModel: ViewModel) = viewModel.viewModelScope
}
