package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Third-level parts list of the ERP. The caller only forwards the entries as JSON text, so they
 * are kept as Gson reads them.
 */
public class ErpInfoBean {

    private List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
