// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): its binding
// variable ids; viewModel has the value every module BR gives it.
package me.goldze.mvvmhabit;

public class BR {
    public static final int viewModel = 12;
}
