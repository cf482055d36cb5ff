/*
 * Application subclass with an empty constructor that adds no behavior.
 */
package com.common.base;

import android.app.Application;

/**
 * 基础application
 **/
public class BaseApplication extends Application{
    public BaseApplication(){

    }
}
