package com.dralefen.salesman.bean;

/**
 * Payload of CrmApiService.listOrg (crm/work-daily/list-org). No code reads its fields.
 */
public class StoreDailyReportBean {
}
