// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): a binding
// command's action without argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
