/*
 * Joins the app's menu bridge contract and Android's SubMenu into one interface type.
 */
package app.menu;

import android.view.SubMenu;

public interface SubMenuBridge extends MenuBridge, SubMenu {}
