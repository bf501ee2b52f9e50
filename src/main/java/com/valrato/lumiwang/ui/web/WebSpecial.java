package com.valrato.lumiwang.ui.web;

/**
 * The one-click loan page (HomeFragment): extra "url" only, so the page's own title is shown.
 */
public class WebSpecial extends WebActivity {
}
