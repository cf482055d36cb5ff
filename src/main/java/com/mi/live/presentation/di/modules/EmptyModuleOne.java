/*
 * Declares a module class with no fields and no provider methods.
 */
package com.mi.live.presentation.di.modules;

public class EmptyModuleOne {
}
