// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): a binding
// command's action that takes a value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
