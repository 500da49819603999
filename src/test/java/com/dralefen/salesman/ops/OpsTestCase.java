package com.dralefen.salesman.ops;

import com.dralefen.salesman.AppTestCase;

/** Base of the ops screen tests; their helpers (rows of a list, buttons of the dialog on top) are in AppTestCase. */
public abstract class OpsTestCase extends AppTestCase {
}
