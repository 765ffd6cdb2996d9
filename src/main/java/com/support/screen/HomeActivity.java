package com.support.screen;

import unnamed.TopCategoryActivity;

/**
 * The launcher: the main screen, from which every other screen is opened.
 */
public class HomeActivity extends TopCategoryActivity {
}
