package com.dralefen.salesman.bean;

/**
 * Payload of CrmApiService.queryCustomerDetailsHistoryFollowVisit (crm/chance/plans). No code
 * reads its fields.
 */
public class CustomerDetailsHistoryFollowVisitBean {
}
