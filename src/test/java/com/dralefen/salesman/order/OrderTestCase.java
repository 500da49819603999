package com.dralefen.salesman.order;

import com.dralefen.salesman.AppTestCase;

/** Base of the order screen tests; their helpers (rows of a list, buttons of the dialog on top) are in AppTestCase. */
public abstract class OrderTestCase extends AppTestCase {
}
