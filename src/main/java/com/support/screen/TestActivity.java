package com.support.screen;

import unnamed.ContinueTestActivity;

/**
 * The test screen, opened with the intents of BaseTestActivity.createTestIntent and
 * createCategoryIntent.
 */
public class TestActivity extends ContinueTestActivity {
}
