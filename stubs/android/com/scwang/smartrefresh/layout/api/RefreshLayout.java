// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout as the listeners receive it (SmartRefreshLayout implements it). The app calls
 * nothing through this type: it works on its SmartRefreshLayout fields.
 */
public interface RefreshLayout {
}
