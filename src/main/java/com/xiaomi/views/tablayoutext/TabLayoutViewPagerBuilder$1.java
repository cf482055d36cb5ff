/*
 * Empty package-private class that declares no fields or methods.
 */
package com.xiaomi.views.tablayoutext;

 class TabLayoutViewPagerBuilder$1
{
}
