/*
 * Three int constants map the names _all, model and viewModel to ids 0, 1 and 2.
 */
package com.elleria.app;

public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int viewModel = 2;
}
