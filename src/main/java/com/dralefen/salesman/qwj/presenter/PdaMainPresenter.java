/*
 * Drives the PDA warehouse screens by turning each user action into one server request and handing
 * the result back to a single ILoadView. The request methods pass the matching apiService call and
 * a CrmBaseObserver to the inherited addSubscription. On success they call loadData with a string
 * tag, and on failure they call loadFail, usually with the same tag, so the view tells replies
 * apart by tag and payload type. Paged lists keep their rows in ArrayList fields on the presenter:
 * a first-page reply clears the field, later pages append, and the merged list is put back into
 * the reply before delivery. A few workflows pick the endpoint path at call time from an
 * actionFrom string or a boolean flag.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.ContactsRolesBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.SalesOrdersCountBean;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.claim.CheckIncomeListObject;
import com.dralefen.salesman.bean.claim.CheckIncomeObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LaidPickDetailIObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.LaidPickPrinterObject;
import com.dralefen.salesman.bean.pda.main.LaidPickReceiptsObject;
import com.dralefen.salesman.bean.pda.main.LibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryListObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeListObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.bean.pda.main.LogisticsLaidDetailIObject;
import com.dralefen.salesman.bean.pda.main.LogisticsLaidPickObject;
import com.dralefen.salesman.bean.pda.main.LogisticsMegreLaidItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckObject;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsObject;
import com.dralefen.salesman.bean.pda.main.PackListObject;
import com.dralefen.salesman.bean.pda.main.PackObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodListObject;
import com.dralefen.salesman.bean.pda.main.PdaMainOrderObject;
import com.dralefen.salesman.bean.pda.main.PdaQueueSalesPickupListObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupListObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewItemObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewObject;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.bean.pda.main.RandomStockGoodsDetailObject;
import com.dralefen.salesman.bean.pda.main.RandomStockGoodsObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentListObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentObject;
import com.dralefen.salesman.bean.pda.main.ShopInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.TakeStockDetailIObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.bean.schedule.TaskListObejct;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one ArrayList buffer per paged list as instance state, so rows outlive a single request
 * and last as long as this presenter. A caller that changes filters has to request page 1 again,
 * or the new rows are appended after the old query's rows.
 */
public class PdaMainPresenter extends BasePresenter<ILoadView> {
	/**
	 * Both arguments go to BasePresenter; the callbacks below read the inherited mvpView and
	 * context fields, and context is handed to every CrmBaseObserver created here.
	 */
	public PdaMainPresenter(ILoadView mvpView, Context context) {
		super(mvpView, context);
	}
	
	/**
	 * PDA首页单据总数
	 */
	public void pdaOrderCount() {
		// Sends no parameters and passes the observer flag as true rather than letting the caller
		// choose it; the count object reaches the view whole under "data".
		addSubscription(apiService.pdaOrderCount(), new CrmBaseObserver<PdaMainOrderObject>(context, true) {
			@Override
			public void onSuccess(PdaMainOrderObject crmBaseObject) {
				// The reply arrives after this method has returned, so the view is re-checked in
				// each callback; when it is null the result is dropped instead of throwing.
				if (mvpView != null) {
					mvpView.loadData(crmBaseObject, "data");
				}
			}
			
			// The failure path has the same shape throughout the class: super.onFail runs first so
			// the observer's own failure handling happens before the view is told.
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaOutStockCheck only. It is package-private and is emptied only when a type
	 * 1 reply arrives, not when the request is sent.
	 */
	ArrayList<OutStockCheckItemObject> outStockCheckItemObjects = new ArrayList<>();
	/**
	 * 获取出库查看列表
	 * @param type  0: 扫码流程
	 *              1: 第一页
	 *              2: 加载更多
	 */
	public void pdaOutStockCheck(int type, Map map, boolean isShow) {
		// The map goes to the same request whatever type is. Type only decides what is done with
		// the reply, so scan mode and list mode share one endpoint.
		addSubscription(apiService.pdaOutStockCheck(map), new CrmBaseObserver<OutStockCheckObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckObject crmBaseObject) {
				if (mvpView != null) {
					// Scan mode bypasses the buffer and hands over the raw reply, leaving the rows
					// already gathered for the list untouched.
					if (type == 0) {
						mvpView.loadData(crmBaseObject, "scan");
					} else {
						ArrayList<OutStockCheckItemObject> items = crmBaseObject.getList();
						// Example: type 1 returning 20 rows leaves 20 in the buffer; a following
						// type 2 returning 15 gives 35, and the view receives all 35 in one
						// object. Any type other than 0 or 1 appends.
						if (type == 1) {
							outStockCheckItemObjects.clear();
						}
						// A reply without a list still reaches the view, carrying the rows
						// gathered so far.
						if (items != null) {
							outStockCheckItemObjects.addAll(items);
						}
						// The reply's own list is swapped for the buffer so the view can redraw
						// the whole list from the one object it receives.
						crmBaseObject.setList(outStockCheckItemObjects);
						mvpView.loadData(crmBaseObject, "list");
					}
				}
			}
			
			// Failures report under "list" even when type was 0, so a failed scan-mode request
			// shows up as a list failure rather than under "scan".
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 清除盘点
	 */
	public void pdaClear(Map map, int postion) {
		// The reply body is ignored. The caller's postion is what comes back under "clear",
		// letting the view act on that row only after the server has confirmed the clear.
		addSubscription(apiService.pdaClear(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(postion, "clear");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "clear");
				}
			}
		});
	}
	
	/**
	 * 出库查看详情
	 */
	public void pdaOutStockCheckDetail(Map map, boolean isShow) {
		// Fetches one out-stock record and delivers it as is; no buffer is involved.
		addSubscription(apiService.pdaOutStockCheckDetail(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject crmBaseObject) {
				if (mvpView != null) {
					mvpView.loadData(crmBaseObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * Kept apart from outStockCheckItemObjects so the detail rows and the outer list page
	 * independently and neither clears the other.
	 */
	private ArrayList<OutStockCheckItemObject> detailItemObjects = new ArrayList<>();
	/**
	 * 出库查看详细列表
	 */
	public void pdaOutStockCheckDetailList(int page, Map map, boolean isShow) {
		// There is no scan mode here: page 1 clears the buffer, and every other page value
		// appends.
		addSubscription(apiService.pdaOutStockCheckDetailList(map), new CrmBaseObserver<OutStockCheckObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckObject crmBaseObject) {
				if (mvpView != null) {
					ArrayList<OutStockCheckItemObject> items = crmBaseObject.getList();
					if (page == 1) {
						detailItemObjects.clear();
					}
					if (items != null) {
						detailItemObjects.addAll(items);
					}
					crmBaseObject.setList(detailItemObjects);
					mvpView.loadData(crmBaseObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	
	/**
	 * 开始查看
	 */
	public void pdaOutStockCheckStatus(Map map) {
		// Starts the check for the record in the map; the untyped reply is passed through under
		// "status".
		addSubscription(apiService.pdaOutStockCheckStatus(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 复核
	 */
	public void pdaOutStockCheckReview(Map map,boolean isShow) {
		// One scan during review; the checked item comes back under "data" with the observer flag
		// left to the caller.
		addSubscription(apiService.pdaOutStockCheckReview(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject crmBaseObject) {
				if (mvpView != null) {
					mvpView.loadData(crmBaseObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 确认复核
	 */
	public void pdaOutStockCheckReviewSubmit(Map map, boolean isShow) {
		// Submits the reviewed quantities; the observer flag is caller-chosen here, while the
		// finish call below fixes it to true.
		addSubscription(apiService.pdaOutStockCheckReviewSubmit(map), new CrmBaseObserver<Object>(context,isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 完成复核
	 */
	public void pdaOutStockCheckReviewFinish(Map map) {
		// Closes the review. The untyped reply goes to the view under "finish", a tag several
		// other finish calls in this class also use.
		addSubscription(apiService.pdaOutStockCheckReviewFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaLogisticsLaidPickList, independent of the pick-detail buffer further
	 * down.
	 */
	ArrayList<LogisticsMegreLaidItemObject> logisticsMegreLaidItemObjects = new ArrayList<>();
	/**
	 * 物流合拣列表
	 * @param type 0: 扫码流程
	 *             1: 第一页
	 *             2：加载更多
	 */
	public void pdaLogisticsLaidPickList(int type, Map map, boolean isShow) {
		// Same three-way split as pdaOutStockCheck: type 0 delivers the raw reply under "scan",
		// type 1 resets the buffer, and any other type appends to it.
		addSubscription(apiService.pdaLogisticsLaidPickList(map), new CrmBaseObserver<LogisticsLaidPickObject>(context, isShow) {
			@Override
			public void onSuccess(LogisticsLaidPickObject crmBaseObject) {
				if (mvpView != null) {
					// The scan branch never reads getList, so a reply without rows is fine here.
					if (type == 0) {
						mvpView.loadData(crmBaseObject, "scan");
					} else {
						ArrayList<LogisticsMegreLaidItemObject> items = crmBaseObject.getList();
						// Only type 1 resets, so a caller that skips page 1 appends onto whatever
						// an earlier query left behind.
						if (type == 1) {
							logisticsMegreLaidItemObjects.clear();
						}
						if (items != null) {
							logisticsMegreLaidItemObjects.addAll(items);
						}
						crmBaseObject.setList(logisticsMegreLaidItemObjects);
						mvpView.loadData(crmBaseObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 物流合拣进入拣货详情
	 */
	public void pdaLogisticsLaidPickDetail(Map map, boolean isShow) {
		// Loads the header of one logistics pick; the rows for it are paged separately by
		// pdaLogisticsLaidPickDetailList.
		addSubscription(apiService.pdaLogisticsLaidPickDetail(map), new CrmBaseObserver<LogisticsLaidDetailIObject>(context, isShow) {
			@Override
			public void onSuccess(LogisticsLaidDetailIObject crmBaseObject) {
				if (mvpView != null) {
					mvpView.loadData(crmBaseObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 物流合拣进入拣货详情列表
	 */
	private ArrayList<LaidPickItemObject> logisticsDetailList = new ArrayList<>();
	/**
	 * Pages into logisticsDetailList, the field declared just above, which no other method
	 * touches. Page 1 resets it and any other value appends.
	 */
	public void pdaLogisticsLaidPickDetailList(int page, Map map, boolean isShow) {
		addSubscription(apiService.pdaLogisticsLaidPickDetailList(map), new CrmBaseObserver<LaidPickObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickObject laidPickObject) {
				if (mvpView != null) {
					ArrayList<LaidPickItemObject> items = laidPickObject.getList();
					if (page == 1) {
						logisticsDetailList.clear();
					}
					if (items != null) {
						logisticsDetailList.addAll(items);
					}
					laidPickObject.setList(logisticsDetailList);
					mvpView.loadData(laidPickObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 物流合拣拣货提交
	 */
	public void pdaLogisticsLaidSubmit(Map map, boolean isShow) {
		// Submits picked quantities for the logistics pick; the untyped reply is passed through
		// under "submit".
		addSubscription(apiService.pdaLogisticsLaidSubmit(map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 物流扫码拣货
	 */
	public void pdaLogisticsLaidOneDetail(Map map, boolean isShow) {
		// Handles one scanned item during a logistics pick and returns it as an
		// OutStockCheckItemObject under "data".
		addSubscription(apiService.pdaLogisticsLaidOneDetail(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject crmBaseObject) {
				if (mvpView != null) {
					mvpView.loadData(crmBaseObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 完成拣货
	 */
	public void pdaLogisticsLaidFinish(Map map) {
		// Closes the logistics pick with the observer flag fixed to true; the view hears of it
		// under "finish".
		addSubscription(apiService.pdaLogisticsLaidFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * 获取小票
	 */
	public void pdaLogisticsLaidReceipts(Map map) {
		// Fetches the receipt for the pick as a LaidPickReceiptsObject and delivers it under
		// "receipts".
		addSubscription(apiService.pdaLogisticsLaidReceipts(map), new CrmBaseObserver<LaidPickReceiptsObject>(context, true) {
			@Override
			public void onSuccess(LaidPickReceiptsObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "receipts");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "receipts");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaLaidPickList; package-private like most of the list buffers.
	 */
	ArrayList<LaidPickItemObject> laidPickItemObjects = new ArrayList<>();
	/**
	 * 获取拣货列表
	 * @param page = 0  扫码..
	 *             = -1 完成拣货进入到拣货列表继续拣货
	 *             = 1  第一页
	 *             = 2  加载跟多
	 */
	public void pdaLaidPickList(int page, Map map, boolean isShow) {
		// Four cases on page: 0 and -1 bypass the buffer, 1 resets it, and any other value appends
		// to it.
		addSubscription(apiService.pdaLaidPickList(map), new CrmBaseObserver<LaidPickObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickObject laidPickObject) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(laidPickObject, "scan");
					}
					else if (page == -1) {
						mvpView.loadData(laidPickObject, "logistics");
					} else {
						ArrayList<LaidPickItemObject> items = laidPickObject.getList();
						// Example: page 1 with 10 rows, then page 2 with 10 rows, delivers 20
						// rows; a later page 1 starts again from its own rows only.
						if (page == 1) {
							laidPickItemObjects.clear();
						}
						if (items != null) {
							laidPickItemObjects.addAll(items);
						}
						laidPickObject.setList(laidPickItemObjects);
						mvpView.loadData(laidPickObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 获取仓库列表
	 */
	public void pdaWarehouse(Map map) {
		// The warehouse list arrives as a bare ArrayList and is handed straight to the view under
		// "warehouse".
		addSubscription(apiService.pdaWarehouse(map), new CrmBaseObserver<ArrayList<ShareWarehouseBean>>(context, true) {
			@Override
			public void onSuccess(ArrayList<ShareWarehouseBean> shareWarehouseBeans) {
				if (mvpView != null) {
					mvpView.loadData(shareWarehouseBeans, "warehouse");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "warehouse");
				}
			}
		});
	}
	
	/**
	 * 获取仓库
	 */
	
	public void pdaWarehouse() {
		// Convenience overload that sends the same request with an empty parameter map.
		pdaWarehouse(new HashMap());
	}
	
	/**
	 * 拣货任务
	 */
	public void pdaLaidPickTask() {
		// The reply is a String-to-String map rather than a bean; the view reads it under "task".
		addSubscription(apiService.pdaLaidPickTask(), new CrmBaseObserver<Map<String, String>>(context, true) {
			@Override
			public void onSuccess(Map<String, String> map) {
				if (mvpView != null) {
					mvpView.loadData(map, "task");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "task");
				}
			}
		});
	}
	
	/**
	 * 拣货首页详情
	 */
	public void pdaLaidPickDetail(Map map, boolean isShow) {
		// Loads one pick's header; its rows come from pdaLaidPickDetailList.
		addSubscription(apiService.pdaLaidPickDetail(map), new CrmBaseObserver<LaidPickDetailIObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickDetailIObject laidPickDetailIObject) {
				if (mvpView != null) {
					mvpView.loadData(laidPickDetailIObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 拣货详情列表
	 * @param page 1:第一页 2：下一页
	 */
	private ArrayList<LaidPickItemObject> detailLaidItemObject = new ArrayList<>();
	/**
	 * Pages into detailLaidItemObject: page 1 resets and any other value appends, with null lists
	 * skipped.
	 */
	public void pdaLaidPickDetailList(int page, Map map, boolean isShow) {
		addSubscription(apiService.pdaLaidPickDetailList(map), new CrmBaseObserver<LaidPickObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickObject laidPickObject) {
				if (mvpView != null) {
					ArrayList<LaidPickItemObject> items = laidPickObject.getList();
					if (page == 1) {
						detailLaidItemObject.clear();
					}
					if (items != null) {
						detailLaidItemObject.addAll(items);
					}
					laidPickObject.setList(detailLaidItemObject);
					mvpView.loadData(laidPickObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 拣货详情开始
	 */
	public void pdaLaidPickStatus(Map map, String goodId) {
		// goodId is echoed back instead of the reply, so the view knows which item was started
		// once the server accepts the status change.
		addSubscription(apiService.pdaLaidPickStatus(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(goodId, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 拣货第二步扫码拣货
	 */
	public void pdaLaidPick(Map map, boolean isShow) {
		// Second step of a pick: one scan, with the scanned item returned under "data".
		addSubscription(apiService.pdaLaidPick(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject outStockCheckItemObject) {
				if (mvpView != null) {
					mvpView.loadData(outStockCheckItemObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 拣货第三步提交
	 */
	public void pdaLaidPickSubmit(Map map, boolean isShow) {
		// Third step: submits the pick; the untyped reply is passed through under "submit".
		addSubscription(apiService.pdaLaidPickSubmit(map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 物流拣货
	 */
	public void headDeliveryInfo(Map map, boolean isShow) {
		// Fetches delivery info for a logistics pick as a single LaidPickItemObject under "info";
		// the braceless if still guards the one call beneath it.
		addSubscription(apiService.headDeliveryInfo(map), new CrmBaseObserver<LaidPickItemObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickItemObject laidPickItemObject) {
				if (mvpView != null)
					mvpView.loadData(laidPickItemObject, "info");
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null)
					mvpView.loadFail(message, "info");
			}
		});
	}
	
	/**
	 * 完成拣货
	 */
	public void pdaLaidPickFinish(Map map) {
		// Finishes an ordinary pick; shares the "finish" tag with headDeliveryComplete and the
		// other finish calls.
		addSubscription(apiService.pdaLaidPickFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaTakeStockList, shared by both the old and new stock-count paths.
	 */
	ArrayList<TakeStockItemObject> takeStockItemObjects = new ArrayList<>();
	/**
	 * 扫码盘库
	 * @param type 0: 扫码
	 *             1: 第一页
	 *             2: 加载更多
	 */
	public void pdaTakeStockList(int type, Map map, boolean isShow, String actionFrom) {
		// When StringUtils.isEmpty reports actionFrom empty, the older path is used; otherwise the
		// new- path is used. Every take-stock method below applies the same test, so changing
		// actionFrom between calls of one session would send its requests to both path families.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/stock-count-list" : "app/pda/new-stock-count-list";
		// The path travels to apiService with the map, so the endpoint is picked per call rather
		// than fixed in the API interface.
		addSubscription(apiService.pdaTakeStockList(url, map), new CrmBaseObserver<TakeStockObject>(context, isShow) {
			@Override
			public void onSuccess(TakeStockObject takeStockObject) {
				if (mvpView != null) {
					// Scan mode returns the raw reply and keeps the buffer as it is.
					if (type == 0) {
						mvpView.loadData(takeStockObject, "scan");
					} else {
						ArrayList<TakeStockItemObject> items = takeStockObject.getList();
						// Because the buffer is shared by both path families, switching actionFrom
						// without a page 1 call would mix rows from the two.
						if (type == 1) {
							takeStockItemObjects.clear();
						}
						if (items != null) {
							takeStockItemObjects.addAll(items);
						}
						takeStockObject.setList(takeStockItemObjects);
						mvpView.loadData(takeStockObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 盘库进入详情
	 */
	public void pdaTakeStockDetail(Map map, boolean isShow, String actionFrom) {
		// Same empty-or-not rule picks the view path for the detail request.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/stock-count-view" : "app/pda/new-stock-count-view";
		addSubscription(apiService.pdaTakeStockDetail(url,map), new CrmBaseObserver<TakeStockDetailIObject>(context, isShow) {
			@Override
			public void onSuccess(TakeStockDetailIObject takeStockDetailIObject) {
				if (mvpView != null) {
					mvpView.loadData(takeStockDetailIObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 盘库详情列表
	 */
	private ArrayList<TakeStockItemObject> detailTakeStockItemObject = new ArrayList<>();
	/**
	 * Same rule picks the detail-list path; type 1 resets detailTakeStockItemObject and any other
	 * value appends.
	 */
	public void pdaTakeStockDetailList(int type, Map map, boolean isShow, String actionFrom) {
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/stock-count-detail" : "app/pda/new-stock-count-detail";
		addSubscription(apiService.pdaTakeStockDetailList(url,map), new CrmBaseObserver<TakeStockObject>(context, isShow) {
			@Override
			public void onSuccess(TakeStockObject takeStockObject) {
				if (mvpView != null) {
					ArrayList<TakeStockItemObject> items = takeStockObject.getList();
					if (type == 1) {
						detailTakeStockItemObject.clear();
					}
					if (items != null) {
						detailTakeStockItemObject.addAll(items);
					}
					takeStockObject.setList(detailTakeStockItemObject);
					mvpView.loadData(takeStockObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	
	/**
	 * 盘点进行中
	 */
	public void pdaTakeStockStatus(Map map, String actionFrom) {
		// Here the two path names differ by more than the new- prefix, so both have to be updated
		// together when either endpoint changes.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/update-pda-stock-count-status" : "app/pda/new-start-counting";
		addSubscription(apiService.pdaTakeStockStatus(url,map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 盘点扫描记录
	 */
	public void pdaTakeStock(Map map, String actionFrom, boolean isShow) {
		// Parameter order here is (map, actionFrom, isShow), unlike the other take-stock methods,
		// which take isShow before actionFrom.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/stock-count-one-detail" : "app/pda/new-stock-count-one-detail";
		addSubscription(apiService.pdaTakeStock(url,map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject outStockCheckItemObject) {
				if (mvpView != null) {
					mvpView.loadData(outStockCheckItemObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 盘点提交
	 */
	public void pdaTakeStockSubmit(Map map, boolean isShow, String actionFrom) {
		// Submits counted quantities to the path chosen from actionFrom, with the observer flag
		// left to the caller.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/stock-count-submit" : "app/pda/new-stock-count-submit";
		addSubscription(apiService.pdaTakeStockSubmit(url,map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 完成盘点
	 */
	public void pdaTakeStockFinish(Map map, String actionFrom) {
		// Completes the count on the chosen path, with the observer flag fixed to true.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/stock-count-complete" : "app/pda/new-stock-count-complete";
		addSubscription(apiService.pdaTakeStockFinish(url,map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * 条形码换商品id
	 */
	public void pdaGoodId(String code) {
		// Builds its own map with the single key bar_code, filled from the scanned text after
		// CommonUtils.getScanCode, so callers pass only the raw code.
		Map map = new HashMap<String, Object>();
		map.put("bar_code", CommonUtils.getScanCode(code));
		addSubscription(apiService.pdaGoodId(map), new CrmBaseObserver<OutStockCheckItemObject>(context, true) {
			@Override
			public void onSuccess(OutStockCheckItemObject o) {
				if (mvpView != null) {
					// Only the id of the reply reaches the view, under "good", not the whole
					// object.
					mvpView.loadData(o.getId(), "good");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "good");
				}
			}
		});
	}
	
	/**
	 * 换取随机盘库的入库商品
	 */
	public void pdaGroupGoodId(String code) {
		// Same bar_code map as pdaGoodId but sent through pdaMoreGoodId.
		Map map = new HashMap<String, Object>();
		map.put("bar_code", CommonUtils.getScanCode(code));
		addSubscription(apiService.pdaMoreGoodId(map), new CrmBaseObserver<OutStockCheckItemObject>(context, true) {
			@Override
			public void onSuccess(OutStockCheckItemObject o) {
				if (mvpView != null) {
					// Delivers the whole object under "group", unlike pdaGoodId, which sends only
					// the id.
					mvpView.loadData(o, "group");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "group");
				}
			}
		});
	}
	
	
	/**
	 * 商品详情
	 */
	public void pdaGoodDetail(Map map, boolean isShow) {
		// Loads a product's detail as a PdaGoodDetailObject under "detail".
		addSubscription(apiService.pdaGoodDetail(map), new CrmBaseObserver<PdaGoodDetailObject>(context, isShow) {
			@Override
			public void onSuccess(PdaGoodDetailObject pdaGoodDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(pdaGoodDetailObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaGoodList; private, and touched by no other method.
	 */
	private ArrayList<PdaGoodListObject.PdaGoodItemObject> goodItemObjects = new ArrayList<>();
	/**
	 * 商品库商品列表
	 * @param page 1:第一页 2: 更多
	 */
	public void pdaGoodList(int page, Map map, boolean isShow) {
		// No scan mode: page 1 resets goodItemObjects and any other value appends.
		addSubscription(apiService.pdaGoodList(map), new CrmBaseObserver<PdaGoodListObject>(context, isShow) {
			@Override
			public void onSuccess(PdaGoodListObject pdaGoodListObject) {
				if (mvpView != null) {
					ArrayList<PdaGoodListObject.PdaGoodItemObject> goodList = pdaGoodListObject.getList();
					if (page == 1) {
						goodItemObjects.clear();
					}
					// Unlike most loaders here, the page is appended without a null check, so this
					// path relies on the reply always carrying a list.
					goodItemObjects.addAll(goodList);
					pdaGoodListObject.setList(goodItemObjects);
					mvpView.loadData(pdaGoodListObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaCheckOutList.
	 */
	ArrayList<LaidPickItemObject> checkOutItemObjects = new ArrayList<>();
	/**
	 * 出库理货列表
	 *
	 * @param page 0 扫码功能 1: 第一页 2: 加载更多
	 */
	public void pdaCheckOutList(int page, Map map, boolean isShow) {
		// Page 0 returns the raw reply under "scan"; page 1 resets checkOutItemObjects and any
		// other value appends.
		addSubscription(apiService.pdaCheckOutList(map), new CrmBaseObserver<LaidPickObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickObject outStockCheckObject) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(outStockCheckObject, "scan");
					} else {
						ArrayList<LaidPickItemObject> items = outStockCheckObject.getList();
						if (page == 1) {
							checkOutItemObjects.clear();
						}
						if (items != null) {
							checkOutItemObjects.addAll(items);
						}
						outStockCheckObject.setList(checkOutItemObjects);
						mvpView.loadData(outStockCheckObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 出库理货详情扫码分页
	 */
	public void pdaCheckOutDetail(Map map, boolean isShow) {
		// Delivers one detail object under "detail"; the paged rows come from
		// pdaCheckOutDetailList.
		addSubscription(apiService.pdaCheckOutDetail(map), new CrmBaseObserver<LaidPickDetailIObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickDetailIObject checkOutDeatilObject) {
				if (mvpView != null) {
					mvpView.loadData(checkOutDeatilObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaCheckOutDetailList; private.
	 */
	private ArrayList<LaidPickItemObject> detailCheckOutItemObject = new ArrayList<>();
	/**
	 * 出库理货详情列表
	 */
	public void pdaCheckOutDetailList(int page, Map map, boolean isShow) {
		addSubscription(apiService.pdaCheckOutDetailList(map), new CrmBaseObserver<LaidPickObject>(context, isShow) {
			@Override
			public void onSuccess(LaidPickObject checkOutDetailObject) {
				if (mvpView != null) {
					ArrayList<LaidPickItemObject> items = checkOutDetailObject.getList();
					if (page == 1) {
						detailCheckOutItemObject.clear();
					}
					// Appended without a null check, so the reply is expected to carry a list on
					// every page.
					detailCheckOutItemObject.addAll(items);
					checkOutDetailObject.setList(detailCheckOutItemObject);
					mvpView.loadData(checkOutDetailObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 出库理货扫码提交
	 */
	public void pdaCheckOut(Map map, boolean isShow) {
		// One scan during tallying; the scanned item comes back under "data".
		addSubscription(apiService.pdaCheckOut(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject outStockCheckItemObject) {
				if (mvpView != null) {
					mvpView.loadData(outStockCheckItemObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 获取出库理货仓库
	 */
	public void pdaCheckOutTask() {
		// Returns warehouses under "checkTask", the same tag and payload type as pdaBlukPickTask,
		// so a view that issues both cannot tell the replies apart.
		addSubscription(apiService.pdaCheckOutTask(), new CrmBaseObserver<ArrayList<ShareWarehouseBean>>(context, true) {
			@Override
			public void onSuccess(ArrayList<ShareWarehouseBean> shareWarehouseBeans) {
				if (mvpView != null) {
					mvpView.loadData(shareWarehouseBeans, "checkTask");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "checkTask");
				}
			}
		});
	}
	
	/**
	 * Differs from pdaCheckOutTask only in the apiService call; the result also reports under
	 * "checkTask".
	 */
	public void pdaBlukPickTask(){
		addSubscription(apiService.pdaBlukPickTask(), new CrmBaseObserver<ArrayList<ShareWarehouseBean>>(context, true) {
			@Override
			public void onSuccess(ArrayList<ShareWarehouseBean> shareWarehouseBeans) {
				if (mvpView != null) {
					mvpView.loadData(shareWarehouseBeans, "checkTask");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "checkTask");
				}
			}
		});
	}
	/**
	 * 出库理货完成
	 */
	public void pdaCheckOutFinish(Map map) {
		// Closes the tally with the observer flag fixed to true, under "finish".
		addSubscription(apiService.pdaCheckOutFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * 物流拣货完成
	 */
	public void headDeliveryComplete(Map map) {
		// Another "finish" reporter; a view that issues this and another finish call has to track
		// which one it sent.
		addSubscription(apiService.headDeliveryComplete(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	/**
	 * Receives the items to print as a bare list under "print", the tag printPickOrder also uses
	 * with a LaidPickPrinterObject, so the view can only separate them by payload type.
	 */
	public void printDelivery(Map map) {
		addSubscription(apiService.printDelivery(map), new CrmBaseObserver<ArrayList<LaidPickItemObject>>(context, true) {
			@Override
			public void onSuccess(ArrayList<LaidPickItemObject> items) {
				if (mvpView != null) {
					mvpView.loadData(items, "print");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "print");
				}
			}
		});
	}
	
	/**
	 * 出库查看清除
	 */
	public void pdaCheckOutClear(Map map, int postion) {
		// Like pdaClear, echoes the caller's postion under "clear" rather than passing on the
		// reply.
		addSubscription(apiService.pdaCheckOutClear(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(postion, "clear");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "clear");
				}
			}
		});
	}
	
	/**
	 * 到店售后拣货仓库列表
	 */
	public void pdaQueueList(Map map) {
		// Gets the same reply type as pdaQueueSalesPickupList but delivers it whole under "list"
		// without touching queueMegreLaidItemObjects.
		addSubscription(apiService.pdaQueueList(map), new CrmBaseObserver<PdaQueueSalesPickupListObject>(context, true) {
			@Override
			public void onSuccess(PdaQueueSalesPickupListObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaQueueSalesPickupList only; pdaQueueList leaves it alone.
	 */
	ArrayList<QueueMegreLaidItemObject> queueMegreLaidItemObjects = new ArrayList<>();
	/**
	 * 到店售后列表
	 * @param type  0: 扫码流程
	 *              1: 第一页
	 *              2：加载更多
	 */
	public void pdaQueueSalesPickupList(int type, Map map, boolean isShow) {
		// Type 0 returns the raw reply under "scan"; type 1 resets the buffer and any other type
		// appends.
		addSubscription(apiService.pdaQueueSalesPickupList(map), new CrmBaseObserver<PdaQueueSalesPickupListObject>(context, isShow) {
			@Override
			public void onSuccess(PdaQueueSalesPickupListObject pdaQueueSalesPickupListObject) {
				if (mvpView != null) {
					if (type == 0) {
						mvpView.loadData(pdaQueueSalesPickupListObject, "scan");
					} else {
						ArrayList<QueueMegreLaidItemObject> items = pdaQueueSalesPickupListObject.getList();
						if (type == 1) {
							queueMegreLaidItemObjects.clear();
						}
						if (items != null) {
							queueMegreLaidItemObjects.addAll(items);
						}
						pdaQueueSalesPickupListObject.setList(queueMegreLaidItemObjects);
						mvpView.loadData(pdaQueueSalesPickupListObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 进入拣货详情
	 */
	public void pdaQueueSalesPickDetail(Map map, boolean isShow) {
		// Loads one queue pick as a QueueMegreLaidItemObject under "detail".
		addSubscription(apiService.pdaQueueSalesPickDetail(map), new CrmBaseObserver<QueueMegreLaidItemObject>(context, isShow) {
			@Override
			public void onSuccess(QueueMegreLaidItemObject queueMegreLaidItemObject) {
				if (mvpView != null) {
					mvpView.loadData(queueMegreLaidItemObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 到店售后扫码拣货
	 */
	public void pdaQueueSalesOneDetail(Map map, boolean isShow) {
		// One scan during a queue pick, returned under "data".
		addSubscription(apiService.pdaQueueSalesOneDetail(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject queueMegreLaidItemObject) {
				if (mvpView != null) {
					mvpView.loadData(queueMegreLaidItemObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 到店售后提交
	 */
	public void pdaQueueSalesPickSubmit(Map map, boolean isShow) {
		// isShow does two jobs: true selects the v2 submit path and is also the observer flag,
		// false selects the plain path. Callers cannot choose the path and the flag independently.
		String url = isShow ? "app/pda/sales-order-queue-submitv2" : "app/pda/sales-order-queue-submit";
		addSubscription(apiService.pdaQueueSalesPickSubmit(url,map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 完成拣货
	 */
	public void pdaQueueSalesPickFinish(Map map) {
		// Closes a queue pick under "finish".
		addSubscription(apiService.pdaQueueSalesPickFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * Uses its own "finishSubmit" tag, so the view can tell it from pdaQueueSalesPickFinish.
	 */
	public void pdaQueueSalesPickFinishSubmit(Map map) {
		addSubscription(apiService.pdaQueueSalesPickFinishSubmit(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finishSubmit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finishSubmit");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaSalesPickupList.
	 */
	private ArrayList<PdaSalesPickupItemObject> salesPickupItemObjects = new ArrayList<>();
	/**
	 * 获取到店售后拣货列表
	 *
	 * @param type = 0 扫码功能..只获取总数
	 *             = -1 完成到店售后拣货返回此列表..同步仓库数据
	 *             = 1 第一页..2.加载更多
	 */
	public void pdaSalesPickupList(int type, Map map, boolean isShow) {
		// Four cases on type: 0 and -1 bypass the buffer, 1 resets it, and any other value
		// appends.
		addSubscription(apiService.pdaSalesPickupList(map), new CrmBaseObserver<PdaSalesPickupListObject>(context, isShow) {
			@Override
			public void onSuccess(PdaSalesPickupListObject pdaSalesPickupListObject) {
				if (mvpView != null) {
					if (type == 0) {
						mvpView.loadData(pdaSalesPickupListObject, "scan");
					}
					else if (type == -1) {
						mvpView.loadData(pdaSalesPickupListObject, "queue");
					} else {
						ArrayList<PdaSalesPickupItemObject> items = pdaSalesPickupListObject.getList();
						if (type == 1) {
							salesPickupItemObjects.clear();
						}
						if (items != null) {
							salesPickupItemObjects.addAll(items);
						}
						pdaSalesPickupListObject.setList(salesPickupItemObjects);
						mvpView.loadData(pdaSalesPickupListObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 拣货详情
	 */
	public void pdaSalesPickupView(Map map, boolean isShow) {
		// Loads one pick-up as a PdaSalesPickupItemObject under "detail".
		addSubscription(apiService.pdaSalesPickupView(map), new CrmBaseObserver<PdaSalesPickupItemObject>(context, isShow) {
			@Override
			public void onSuccess(PdaSalesPickupItemObject pdaSalesPickupItemObject) {
				if (mvpView != null) {
					mvpView.loadData(pdaSalesPickupItemObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaSalesPickupDetail; kept apart from salesPickupItemObjects so the outer
	 * list and the detail rows don't clear each other.
	 */
	private ArrayList<PdaSalesPickupItemObject> salesDetailItemObjects = new ArrayList<>();
	/**
	 * 获取拣货列表
	 *
	 * @param page 1：第一页
	 *             2：下一页
	 */
	public void pdaSalesPickupDetail(int page, Map map, boolean isShow) {
		addSubscription(apiService.pdaSalesPickupDetail(map), new CrmBaseObserver<PdaSalesPickupListObject>(context, isShow) {
			@Override
			public void onSuccess(PdaSalesPickupListObject pickupListObject) {
				if (mvpView != null) {
					ArrayList<PdaSalesPickupItemObject> items = pickupListObject.getList();
					if (page == 1) {
						salesDetailItemObjects.clear();
					}
					// Appended without a null check, so the reply must carry a list on every page.
					salesDetailItemObjects.addAll(items);
					pickupListObject.setList(salesDetailItemObjects);
					mvpView.loadData(pickupListObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 更改详情状态
	 */
	public void pdaSalesPickupState(Map map, String goodId) {
		// Echoes goodId under "status" instead of the reply, the same pattern pdaLaidPickStatus
		// uses.
		addSubscription(apiService.pdaSalesPickupState(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(goodId, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 扫码商品拣货
	 */
	public void pdaSalesPickupOneDetail(Map map, boolean isShow) {
		// One scanned item during a pick-up, returned under "data".
		addSubscription(apiService.pdaSalesPickupOneDetail(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject outStockCheckItemObject) {
				if (mvpView != null) {
					mvpView.loadData(outStockCheckItemObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 提交到店售后拣货商品
	 */
	public void pdaSalesPickupSubmit(Map map, boolean isShow) {
		// Submits pick-up quantities, with the observer flag left to the caller.
		addSubscription(apiService.pdaSalesPickupSubmit(map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 完成拣货
	 */
	public void pdaSalesPickupFinish(Map map) {
		// Closes the pick-up under "finish" with the observer flag fixed to true.
		addSubscription(apiService.pdaSalesPickupFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * 提交拣货信息
	 */
	
	public void pdaSalesPickupFinishSubmit(Map map) {
		// Unlike the other finish calls, this one returns a PdaSalesPickupItemObject and reports
		// under "submit", not "finish".
		addSubscription(apiService.pdaSalesPickupFinishSubmit(map), new CrmBaseObserver<PdaSalesPickupItemObject>(context, true) {
			@Override
			public void onSuccess(PdaSalesPickupItemObject pdaSalesPickupItemObject) {
				if (mvpView != null) {
					mvpView.loadData(pdaSalesPickupItemObject, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaPendingReviewList.
	 */
	ArrayList<PendingReviewItemObject> pendingReviewItemObjects = new ArrayList<>();
	/**
	 * 获取待复核列表
	 * @param type 0: 扫码流程
	 *             1: 第一页
	 *             2:加载更多
	 */
	public void pdaPendingReviewList(int type, Map map, boolean isShow) {
		// Type 0 returns the raw reply under "scan"; type 1 resets the buffer and any other type
		// appends.
		addSubscription(apiService.pdaPendingReviewList(map), new CrmBaseObserver<PendingReviewObject>(context, isShow) {
			@Override
			public void onSuccess(PendingReviewObject pending) {
				if (mvpView != null) {
					if (type == 0) {
						mvpView.loadData(pending, "scan");
					} else {
						ArrayList<PendingReviewItemObject> items = pending.getList();
						if (type == 1) {
							pendingReviewItemObjects.clear();
						}
						if (items != null) {
							pendingReviewItemObjects.addAll(items);
						}
						pending.setList(pendingReviewItemObjects);
						mvpView.loadData(pending, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 清除待复核
	 */
	public void pdaPendingReviewClear(Map map, int postion) {
		// Echoes postion under "clear", so the view can act on that row once the server confirms.
		addSubscription(apiService.pdaPendingReviewClear(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(postion, "clear");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "clear");
				}
			}
		});
	}
	
	/**
	 * 待复核详情
	 */
	public void pdaPendingReviewDetail(Map map, boolean isShow) {
		// Loads one pending review as a PendingReviewItemObject under "detail".
		addSubscription(apiService.pdaPendingReviewDetail(map), new CrmBaseObserver<PendingReviewItemObject>(context, isShow) {
			@Override
			public void onSuccess(PendingReviewItemObject pendingReviewItemObject) {
				if (mvpView != null) {
					mvpView.loadData(pendingReviewItemObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * Page buffer for the pending-review detail rows, private to pdaPendingReviewDetailList.
	 */
	private ArrayList<OutStockCheckItemObject> pendingDetailItemObjects = new ArrayList<>();
	/**
	 * 待复核详情列表
	 */
	public void pdaPendingReviewDetailList(int page, Map map, boolean isShow) {
		// Page 1 resets the buffer, any other value appends, and null lists are skipped.
		addSubscription(apiService.pdaPendingReviewDetailList(map), new CrmBaseObserver<OutStockCheckObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckObject crmBaseObject) {
				if (mvpView != null) {
					ArrayList<OutStockCheckItemObject> items = crmBaseObject.getList();
					if (page == 1) {
						pendingDetailItemObjects.clear();
					}
					if (items != null) {
						pendingDetailItemObjects.addAll(items);
					}
					crmBaseObject.setList(pendingDetailItemObjects);
					mvpView.loadData(crmBaseObject, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 待复核开始
	 */
	public void pdaPendingReviewStatues(Map map) {
		// Starts the review; the untyped reply is passed through under "status".
		addSubscription(apiService.pdaPendingReviewStatues(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 待复核扫码
	 */
	public void pdaPendingReviewOneDetail(Map map, boolean isShow) {
		// One scan during review, returned under "data".
		addSubscription(apiService.pdaPendingReviewOneDetail(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject outStockCheckItemObject) {
				if (mvpView != null) {
					mvpView.loadData(outStockCheckItemObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 提交待复核
	 */
	public void pdaPendingReviewSubmit(Map map, boolean isShow) {
		// Submits the review with the observer flag left to the caller.
		addSubscription(apiService.pdaPendingReviewSubmit(map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 完成复核
	 */
	public void pdaPendingReviewFinish(Map map) {
		// Closes the review under "finish".
		addSubscription(apiService.pdaPendingReviewFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	
	/**
	 * Page buffer for pdaShopInventoryList; holds TaskDetailObject rows rather than an inventory
	 * type.
	 */
	ArrayList<TaskDetailObject> shopInventoryObjects = new ArrayList<>();
	/**
	 * 单店盘点列表
	 */
	public void pdaShopInventoryList(int type, Map map, boolean isShow) {
		// Reuses the customerTaskList request and reads rows through getData and setData. There is
		// no scan mode, so any type other than 1 appends.
		addSubscription(apiService.customerTaskList(map), new CrmBaseObserver<TaskListObejct>(context, isShow) {
			@Override
			public void onSuccess(TaskListObejct taskListObejct) {
				if (mvpView != null) {
					ArrayList<TaskDetailObject> detailObjects = taskListObejct.getData();
					if (type == 1) {
						shopInventoryObjects.clear();
					}
					if (detailObjects != null) {
						shopInventoryObjects.addAll(detailObjects);
					}
					taskListObejct.setData(shopInventoryObjects);
					mvpView.loadData(taskListObejct, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 单店盘点详情
	 */
	public void pdaShopInventoryDetail(Map map, boolean isShow) {
		// Loads one shop count as a ShopInventoryDetailObject under "detail".
		addSubscription(apiService.pdaShopInventoryDetail(map), new CrmBaseObserver<ShopInventoryDetailObject>(context, isShow) {
			@Override
			public void onSuccess(ShopInventoryDetailObject shopInventoryDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(shopInventoryDetailObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 单店扫码
	 */
	public void pdaShopInventoryOneDetail(Map map, boolean isShow) {
		// One scan during a shop count, returned under "data".
		addSubscription(apiService.pdaShopInventoryOneDetail(map), new CrmBaseObserver<OutStockCheckItemObject>(context, isShow) {
			@Override
			public void onSuccess(OutStockCheckItemObject shopInventoryDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(shopInventoryDetailObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 单店盘点开始
	 */
	public void pdaShopInventoryStatus(Map map) {
		// Starts the shop count under "status".
		addSubscription(apiService.pdaShopInventoryStatus(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 单店盘点提交
	 */
	public void pdaShopInventorySubmit(Map map) {
		// Submits counted quantities with the observer flag fixed to true.
		addSubscription(apiService.pdaShopInventorySubmit(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 单店盘点完成
	 */
	public void pdaShopInventoryFinish(Map map) {
		// Closes the shop count under "finish".
		addSubscription(apiService.pdaShopInventoryFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaShelfAssignmentList.
	 */
	ArrayList<ShelfAssignmentListObject> shelfAssignmentObjects = new ArrayList<>();
	/**
	 * 上架列表
	 *
	 * @param page 0: 为扫码流程..返回数据只有列表总数
	 *             1: 第一页
	 *             2: 加载更多
	 */
	public void pdaShelfAssignmentList(int page, Map map, boolean isShow) {
		// Page 0 returns the raw reply under "scan"; page 1 resets shelfAssignmentObjects and any
		// other value appends.
		addSubscription(apiService.pdaShelfAssignmentList(map), new CrmBaseObserver<ShelfAssignmentObject>(context, isShow) {
			@Override
			public void onSuccess(ShelfAssignmentObject shelfAssignmentObject) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(shelfAssignmentObject, "scan");
					} else {
						ArrayList<ShelfAssignmentListObject> items = shelfAssignmentObject.getList();
						if (page == 1) {
							shelfAssignmentObjects.clear();
						}
						if (items != null) {
							shelfAssignmentObjects.addAll(items);
						}
						shelfAssignmentObject.setList(shelfAssignmentObjects);
						mvpView.loadData(shelfAssignmentObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 上架进入详情
	 */
	public void pdaShelfAssignmentDetail(Map map, boolean isShow) {
		// Loads one shelving task as a ShelfAssignmentDetailObject under "detail".
		addSubscription(apiService.pdaShelfAssignmentDetail(map), new CrmBaseObserver<ShelfAssignmentDetailObject>(context, isShow) {
			@Override
			public void onSuccess(ShelfAssignmentDetailObject shelfAssignmentDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(shelfAssignmentDetailObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 查看货位是否被冻结
	 */
	public void pdaShelfAssignmentFreeze(Map map, boolean isShow) {
		// Checks a location and delivers a ShelfAssignmentFreezeDetailObject under "freeze".
		addSubscription(apiService.pdaShelfAssignmentFreeze(map), new CrmBaseObserver<ShelfAssignmentFreezeDetailObject>(context, isShow) {
			@Override
			public void onSuccess(ShelfAssignmentFreezeDetailObject shelfAssignmentFreezeDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(shelfAssignmentFreezeDetailObject, "freeze");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "freeze");
				}
			}
		});
	}
	
	/**
	 * 查看商品详情
	 */
	public void pdaShelfGoodsInfo(Map map) {
		// The observer flag is fixed to false here, one of two calls in the class that do so;
		// inventoryUploadImage is the other.
		addSubscription(apiService.pdaShelfGoodsInfo(map), new CrmBaseObserver<PdaGoodDetailObject>(context, false) {
			@Override
			public void onSuccess(PdaGoodDetailObject pdaGoodDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(pdaGoodDetailObject, "goodsInfo");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "goodsInfo");
				}
			}
		});
	}
	
	/**
	 * 查看冻结货位是否被冻结
	 */
	public void pdaShelfAssignmentFreezeDetail(Map map, boolean isShow) {
		// Reports a ShelfAssignmentFreezeObject under "data", the same type pdaShelfAssignmentId
		// delivers under "shelfId".
		addSubscription(apiService.pdaShelfAssignmentFreezeDetail(map), new CrmBaseObserver<ShelfAssignmentFreezeObject>(context, isShow) {
			@Override
			public void onSuccess(ShelfAssignmentFreezeObject shelfAssignmentFreezeDetailObject) {
				if (mvpView != null) {
					mvpView.loadData(shelfAssignmentFreezeDetailObject, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 上架货位添加商品
	 */
	public void pdaShelfAssignmentADdBind(Map map) {
		// Binds goods to a location; the untyped reply is passed through under "bind".
		addSubscription(apiService.pdaShelfAssignmentADdBind(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "bind");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "bind");
				}
			}
		});
	}
	
	/**
	 * 删除上架商品
	 */
	public void pdaShelfAssignmentConfirm(Map map) {
		// Reports under "status", the same tag pdaShelfAssignmentStatus uses, so the view can only
		// tell the two apart by knowing which one it sent.
		addSubscription(apiService.pdaShelfAssignmentConfirm(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 上架开始
	 */
	public void pdaShelfAssignmentStatus(Map map) {
		// Starts shelving under "status".
		addSubscription(apiService.pdaShelfAssignmentStatus(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 上架提交
	 */
	public void pdaShelfAssignmentSubmit(Map map) {
		// Submits shelving with the observer flag fixed to true.
		addSubscription(apiService.pdaShelfAssignmentSubmit(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 上架获取货位详情
	 */
	public void pdaShelfAssignmentId(Map map) {
		// Looks up a location and reports under "shelfId".
		addSubscription(apiService.pdaShelfAssignmentId(map), new CrmBaseObserver<ShelfAssignmentFreezeObject>(context, true) {
			@Override
			public void onSuccess(ShelfAssignmentFreezeObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "shelfId");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "shelfId");
				}
			}
		});
	}
	
	/**
	 * 盘库条形码
	 */
	public void pdaStockType(Map map) {
		// Returns a list of SalesOrdersCountBean under "stock".
		addSubscription(apiService.pdaStockType(map), new CrmBaseObserver<ArrayList<SalesOrdersCountBean>>(context, true) {
			@Override
			public void onSuccess(ArrayList<SalesOrdersCountBean> salesOrdersCountBeans) {
				if (mvpView != null) {
					mvpView.loadData(salesOrdersCountBeans, "stock");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "stock");
				}
			}
		});
	}
	
	/**
	 * 获取仓库
	 */
	public void stockInfoStorehouse(Map map, boolean isShow) {
		// Returns storehouses under "house" with a caller-chosen flag; pdaLibraryStorehouse
		// returns the same type under "storehouse" with the flag fixed.
		addSubscription(apiService.stockInfoStorehouse(map), new CrmBaseObserver<ArrayList<StorehouseObject>>(context, isShow) {
			@Override
			public void onSuccess(ArrayList<StorehouseObject> storehouseObjects) {
				if (mvpView != null) {
					mvpView.loadData(storehouseObjects, "house");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "house");
				}
			}
		});
	}
	
	/**
	 * Page buffer for checkIncomeList.
	 */
	ArrayList<CheckIncomeListObject> checkIncomeListObjects = new ArrayList<>();
	/**
	 * 获取收货列表
	 *
	 * @param page = -1 扫码
	 *             = 1  第一页
	 *             = 2  加载更多
	 */
	public void checkIncomeList(int page, Map map, boolean isShow) {
		// Here -1, not 0, is the scan value. Page 1 resets the buffer and every other value
		// appends.
		addSubscription(apiService.checkIncomeList(map), new CrmBaseObserver<CheckIncomeObject>(context, isShow) {
			@Override
			public void onSuccess(CheckIncomeObject checkIncomeObject) {
				if (mvpView != null) {
					// Because only -1 bypasses the buffer, page 0 falls into the append branch
					// without clearing.
					if (page == -1) {
						mvpView.loadData(checkIncomeObject, "scan");
					} else {
						ArrayList<CheckIncomeListObject> items = checkIncomeObject.getList();
						if (page == 1) {
							checkIncomeListObjects.clear();
						}
						if (items != null) {
							checkIncomeListObjects.addAll(items);
						}
						checkIncomeObject.setList(checkIncomeListObjects);
						mvpView.loadData(checkIncomeObject, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 收货详情
	 */
	public void checkIncomeDetail(Map map) {
		// Loads one receipt record as a CheckIncomeListObject under "detail".
		addSubscription(apiService.checkIncomeDetail(map), new CrmBaseObserver<CheckIncomeListObject>(context, true) {
			@Override
			public void onSuccess(CheckIncomeListObject checkIncomeObject) {
				if (mvpView != null) {
					mvpView.loadData(checkIncomeObject, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 收货提交
	 */
	public void checkSubmit(Map map) {
		// Submits received quantities under "submit".
		addSubscription(apiService.checkSubmit(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 收货完成
	 */
	public void checkIncomeClose(Map map) {
		// Closes the receipt under "close", a tag used nowhere else in the class.
		addSubscription(apiService.checkIncomeClose(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "close");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "close");
				}
			}
		});
	}
	
	/**
	 * 上架入库接收点击
	 */
	public void incomeReceive(Map map) {
		// Accepts incoming goods; the untyped reply is passed through under "receive".
		addSubscription(apiService.incomeReceive(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "receive");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "receive");
				}
			}
		});
	}
	
	/**
	 * 到货称重上传图片
	 */
	public void inventoryUploadImage(Map map) {
		// The observer flag is fixed to false; the uploaded image result comes back as a
		// CrmUploadImageBean under "uploadImg".
		addSubscription(apiService.inventoryUploadImage(map), new CrmBaseObserver<CrmUploadImageBean>(context, false) {
			@Override
			public void onSuccess(CrmUploadImageBean crmUploadImageBean) {
				if (mvpView != null) {
					mvpView.loadData(crmUploadImageBean, "uploadImg");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "uploadImg");
				}
			}
		});
	}
	
	/**
	 * 物流中心上传完成
	 */
	public void inventoryImageFinish(Map map) {
		// Marks the upload finished under "finish".
		addSubscription(apiService.inventoryImageFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * PDA配件城列表
	 * @param page 0: 扫码流程
	 *             1: 第一页
	 *             2：加载更多
	 * @param actionFrom 为空时使用旧接口
	 */
	public void pdaLibraryBindList(int page, Map map, boolean isShow, String actionFrom) {
		// An empty actionFrom selects app/pda/list and any other value selects
		// app/pda/parts-position; both feed the same buffer.
		String url = StringUtils.isEmpty(actionFrom) ? "app/pda/list" : "app/pda/parts-position";
		addSubscription(apiService.pdaLibraryBindList(url,map), new CrmBaseObserver<LibraryBindObject>(context, isShow) {
			@Override
			public void onSuccess(LibraryBindObject o) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(o, "scan");
					} else {
						// Rows go into goodDetailObjects, the field declared after this method,
						// without a null check. Page 0 returns the raw reply under "scan" and page
						// 1 resets the buffer.
						ArrayList<PdaGoodDetailObject> items = o.getList();
						if (page == 1) {
							goodDetailObjects.clear();
						}
						goodDetailObjects.addAll(items);
						o.setList(goodDetailObjects);
						mvpView.loadData(o, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 配件货位商品列表
	 */
	ArrayList<PdaGoodDetailObject> goodDetailObjects = new ArrayList<>();
	/**
	 * Delivers the whole bind object under "list" without touching goodDetailObjects, so its rows
	 * are never merged with pdaLibraryBindList pages.
	 */
	public void pdaGoodLibraryBindList(Map map, boolean isShow) {
		addSubscription(apiService.pdaGoodLibraryBindList(map), new CrmBaseObserver<GoodLibraryBindObject>(context, isShow) {
			@Override
			public void onSuccess(GoodLibraryBindObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 配件城商品详情扫码
	 */
	public void pdaScanLibrary(Map map, boolean isShow) {
		// Same reply type and tag as pdaGoodLibraryBindList, so the view handles scan results and
		// the bind list the same way.
		addSubscription(apiService.pdaScanLibrary(map), new CrmBaseObserver<GoodLibraryBindObject>(context, isShow) {
			@Override
			public void onSuccess(GoodLibraryBindObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 配件城商品添加到货位
	 */
	public void pdaLibraryAdd(Map map, boolean isShow) {
		// Adds goods to a location with a caller-chosen flag, under "add".
		addSubscription(apiService.pdaLibraryAdd(map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "add");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "add");
				}
			}
		});
	}
	
	/**
	 * 配件城获取仓库
	 */
	public void pdaLibraryStorehouse() {
		// Takes no parameters; storehouses reach the view under "storehouse".
		addSubscription(apiService.pdaLibraryStorehouse(),
				new CrmBaseObserver<ArrayList<StorehouseObject>>(context, true) {
					@Override
					public void onSuccess(ArrayList<StorehouseObject> o) {
						if (mvpView != null) {
							mvpView.loadData(o, "storehouse");
						}
					}
					
					@Override
					protected void onFail(String message) {
						super.onFail(message);
						if (mvpView != null) {
							mvpView.loadFail(message, "storehouse");
						}
					}
				});
	}
	
	/**
	 * 配件城商品详情
	 */
	public void pdaGoodsLibraryDetail(Map map, boolean isShow) {
		// Loads a product detail under "detail", the same type pdaGoodDetail delivers.
		addSubscription(apiService.pdaGoodsLibraryDetail(map), new CrmBaseObserver<PdaGoodDetailObject>(context, isShow) {
			@Override
			public void onSuccess(PdaGoodDetailObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 配件库添加货位
	 */
	public void pdaGoodsLibraryAdd(Map map) {
		// Adds a location with the observer flag fixed to true, under "add".
		addSubscription(apiService.pdaGoodsLibraryAdd(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "add");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "add");
				}
			}
		});
	}
	
	/**
	 * 配件库删除货位
	 */
	public void pdaGoodsLibraryDelete(Map map) {
		// Removes a location, reporting under "delete".
		addSubscription(apiService.pdaGoodsLibraryDelete(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "delete");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "delete");
				}
			}
		});
	}
	
	/**
	 * 配件城货位盘点
	 * @param page 0：扫码
	 *             1: 第一页
	 *             2：加载更多
	 */
	ArrayList<LocationInventoryListObject> locationInventoryObjects = new ArrayList<>();
	/**
	 * Page 0 returns the raw reply under "scan"; page 1 resets locationInventoryObjects, the field
	 * declared just above, and any other value appends.
	 */
	public void pdaLocationInventoryList(int page, Map map, boolean isShow) {
		addSubscription(apiService.pdaLocationInventoryList(map), new CrmBaseObserver<LocationInventoryObject>(context, isShow) {
			@Override
			public void onSuccess(LocationInventoryObject o) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(o, "scan");
					} else {
						ArrayList<LocationInventoryListObject> items = o.getList();
						if (page == 1) {
							locationInventoryObjects.clear();
						}
						if (items != null) {
							locationInventoryObjects.addAll(items);
						}
						o.setList(locationInventoryObjects);
						mvpView.loadData(o, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 货位库存
	 */
	public void pdaLocationInventoryDetail(Map map, boolean isShow) {
		// Loads one location's stock under "detail".
		addSubscription(apiService.pdaLocationInventoryDetail(map), new CrmBaseObserver<LocationInventoryDetailObject>(context, isShow) {
			@Override
			public void onSuccess(LocationInventoryDetailObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 货位库存商品列表
	 */
	public void pdaLocationInventoryGoodsList(Map map, boolean isShow) {
		// Returns the goods at a location as a bare list under "data"; no buffer is used.
		addSubscription(apiService.pdaLocationInventoryGoodsList(map), new CrmBaseObserver<ArrayList<LocationInventoryGoodsObject>>(context, isShow) {
			@Override
			public void onSuccess(ArrayList<LocationInventoryGoodsObject> o) {
				if (mvpView != null) {
					mvpView.loadData(o, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 商品实际库存
	 */
	public void pdaLocationInventoryGoodsDetail(Map map, boolean isShow) {
		// Returns one product's stock under "data", the same tag as the list call above but a
		// single object rather than a list.
		addSubscription(apiService.pdaLocationInventoryGoodsDetail(map), new CrmBaseObserver<LocationInventoryGoodsObject>(context, isShow) {
			@Override
			public void onSuccess(LocationInventoryGoodsObject o) {
				if (mvpView != null)
					mvpView.loadData(o, "data");
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 货位查看开始
	 */
	public void pdaLocationInventoryStatus(Map map) {
		// Starts the location check under "status".
		addSubscription(apiService.pdaLocationInventoryStatus(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 盘点实际库存上传
	 */
	public void pdaLocationInventorySubmit(Map map, boolean isShow) {
		// Submits counted stock with a caller-chosen flag.
		addSubscription(apiService.pdaLocationInventorySubmit(map), new CrmBaseObserver<Object>(context, isShow) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 完成盘点
	 */
	public void pdaLocationInventoryFinish(Map map) {
		// Closes the location count under "finish".
		addSubscription(apiService.pdaLocationInventoryFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * 获取物流单号
	 **/
	public void getLogisticsCode(Map map) {
		// getLogisticsCode and logisticsInfo share the reply type and the "data" tag, so the view
		// cannot tell them apart by either.
		addSubscription(apiService.getLogisticsCode(map), new CrmBaseObserver<LogisticsCodeObject>(context, true) {
			@Override
			public void onSuccess(LogisticsCodeObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 物流信息
	 */
	
	public void logisticsInfo(Map map) {
		// Same reply type and tag as getLogisticsCode, reached through a different request.
		addSubscription(apiService.logisticsInfo(map), new CrmBaseObserver<LogisticsCodeObject>(context, true) {
			@Override
			public void onSuccess(LogisticsCodeObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 上传与保存物流信息
	 */
	public void logisticsSubmit(Map map) {
		// Saves logistics info under "submit".
		addSubscription(apiService.logisticsSubmit(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 合并发货
	 **/
	public void consolidatedShipment(Map map) {
		// Also reports under "submit", like logisticsSubmit, with an untyped reply.
		addSubscription(apiService.consolidatedShipment(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "submit");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "submit");
				}
			}
		});
	}
	
	/**
	 * 默认物流人
	 */
	public void logisticsDefaultUser(Map map) {
		// Returns the default logistics contact as a single ContactsRolesBean under "default".
		addSubscription(apiService.logisticsDefaultUser(map), new CrmBaseObserver<ContactsRolesBean>(context, true) {
			@Override
			public void onSuccess(ContactsRolesBean bean) {
				if (mvpView != null) {
					mvpView.loadData(bean, "default");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "default");
				}
			}
		});
	}
	
	/**
	 * 获取物流人列表
	 */
	public void logisticsUser(Map map) {
		// Returns the contact list under "user".
		addSubscription(apiService.logisticsUser(map), new CrmBaseObserver<ArrayList<ContactsRolesBean>>(context, true) {
			@Override
			public void onSuccess(ArrayList<ContactsRolesBean> beans) {
				if (mvpView != null) {
					mvpView.loadData(beans, "user");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "user");
				}
			}
		});
	}
	
	/**
	 * 查询物流单号，返回订单信息
	 */
	public void logisticsInfoByCode(Map map) {
		// Looks up orders for a logistics code under "order".
		addSubscription(apiService.logisticsInfoByCode(map), new CrmBaseObserver<LogisticsCodeListObject>(context, true) {
			@Override
			public void onSuccess(LogisticsCodeListObject logisticsCodeListObject) {
				if (mvpView != null) {
					mvpView.loadData(logisticsCodeListObject, "order");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "order");
				}
			}
		});
	}
	
	/**
	 * 获取物流单号及客户
	 */
	public void getLogisticsInfoCode(Map map) {
		// Returns an untyped reply under "code", leaving the view to read its shape.
		addSubscription(apiService.getLogisticsInfoCode(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "code");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "code");
				}
			}
		});
	}
	
	/**
	 * 合并发货发送
	 */
	public void logisticsMergeSend(Map map) {
		// Sends the merged shipment under "send".
		addSubscription(apiService.logisticsMergeSend(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "send");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "send");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaPackList.
	 */
	ArrayList<PackListObject> packListObjects = new ArrayList<>();
	/**
	 * 打包列表
	 *
	 * @param page 0: 扫码
	 *             1: 第一页
	 *             2: 加载更多
	 */
	public void pdaPackList(int page, Map map, boolean isShow) {
		// Page 0 returns the raw reply under "scan"; page 1 resets packListObjects and any other
		// value appends.
		addSubscription(apiService.pdaPackList(map), new CrmBaseObserver<PackObject>(context, isShow) {
			@Override
			public void onSuccess(PackObject o) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(o, "scan");
					} else {
						ArrayList<PackListObject> items = o.getList();
						if (page == 1) {
							packListObjects.clear();
						}
						if (items != null) {
							packListObjects.addAll(items);
						}
						o.setList(packListObjects);
						mvpView.loadData(o, "list");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 打包列表进入详情
	 */
	public void pdaPackDetail(Map map, boolean isShow) {
		// Loads one packing task as a PackListObject under "detail".
		addSubscription(apiService.pdaPackDetail(map), new CrmBaseObserver<PackListObject>(context, isShow) {
			@Override
			public void onSuccess(PackListObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * Page buffer for pdaPackGoodsList; private.
	 */
	private ArrayList<PackGoodsListObject> packGoodsListObjects = new ArrayList<>();
	/**
	 * 打包第二步获取商品列表
	 *
	 * @param page 0: 扫码
	 *             1: 第一页
	 *             2:下一页
	 */
	public void pdaPackGoodsList(int page, Map map, boolean isShow) {
		// Page 0 returns the raw reply under "scan"; other pages report under "goods" rather than
		// "list".
		addSubscription(apiService.pdaPackGoodsList(map), new CrmBaseObserver<PackGoodsObject>(context, isShow) {
			@Override
			public void onSuccess(PackGoodsObject o) {
				if (mvpView != null) {
					if (page == 0) {
						mvpView.loadData(o, "scan");
					} else {
						ArrayList<PackGoodsListObject> items = o.getList();
						if (page == 1) {
							packGoodsListObjects.clear();
						}
						// Appended without a null check, so the reply must carry a list whenever
						// page is not 0.
						packGoodsListObjects.addAll(items);
						o.setList(packGoodsListObjects);
						mvpView.loadData(o, "goods");
					}
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "goods");
				}
			}
		});
	}
	
	/**
	 * 打包箱子信息
	 */
	public void pdaPackBoxList(Map map, boolean isShow) {
		// Returns the boxes as a bare list under "box".
		addSubscription(apiService.pdaPackBoxList(map), new CrmBaseObserver<ArrayList<PackBoxObject>>(context, isShow) {
			@Override
			public void onSuccess(ArrayList<PackBoxObject> packBoxObjects) {
				if (mvpView != null) {
					mvpView.loadData(packBoxObjects, "box");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "box");
				}
			}
		});
	}
	
	/**
	 * 箱子详细商品信息
	 */
	public void pdaPackBoxGoodsList(Map map, boolean isShow) {
		// Delivers a box's goods under "list", the tag the paged pack list also uses, but as a
		// bare ArrayList instead of a PackObject.
		addSubscription(apiService.pdaPackBoxGoodsList(map), new CrmBaseObserver<ArrayList<PackGoodsListObject>>(context, isShow) {
			@Override
			public void onSuccess(ArrayList<PackGoodsListObject> o) {
				if (mvpView != null) {
					mvpView.loadData(o, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 商品详情
	 */
	public void pdaPackGoodsDetail(Map map, boolean isShow) {
		// Loads one packed product under "detail".
		addSubscription(apiService.pdaPackGoodsDetail(map), new CrmBaseObserver<PackGoodsListObject>(context, isShow) {
			@Override
			public void onSuccess(PackGoodsListObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "detail");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "detail");
				}
			}
		});
	}
	
	/**
	 * 添加箱子
	 */
	public void pdaPackAddBox(Map map) {
		// Creates a box and returns the new PackBoxObject under "add".
		addSubscription(apiService.pdaPackAddBox(map), new CrmBaseObserver<PackBoxObject>(context, true) {
			@Override
			public void onSuccess(PackBoxObject packBoxObject) {
				if (mvpView != null) {
					mvpView.loadData(packBoxObject, "add");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "add");
				}
			}
		});
	}
	
	/**
	 * 完成打包
	 */
	public void pdaPackFinish(Map map) {
		// Closes the packing task under "finish".
		addSubscription(apiService.pdaPackFinish(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "finish");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "finish");
				}
			}
		});
	}
	
	/**
	 * 打包商品
	 */
	public void pdaPacking(Map map) {
		// Packs goods into a box under "pack".
		addSubscription(apiService.pdaPacking(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "pack");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "pack");
				}
			}
		});
	}
	
	/**
	 * 开始打包
	 */
	public void pdaPackStatus(Map map) {
		// Starts packing under "status".
		addSubscription(apiService.pdaPackStatus(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "status");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "status");
				}
			}
		});
	}
	
	/**
	 * 移除商品
	 */
	public void pdaPackRemove(Map map) {
		// Removes goods from a box under "remove".
		addSubscription(apiService.pdaPackRemove(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "remove");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "remove");
				}
			}
		});
	}
	
	/**
	 * 获取品牌
	 */
	public void goodsBrand() {
		// Sends an empty map and receives the brands as a List rather than an ArrayList.
		addSubscription(apiService.queryGoodsListBrand(new HashMap<>()),
				new CrmBaseObserver<List<PartsMallGoodsListBrandBean>>(context, true) {
					@Override
					public void onSuccess(List<PartsMallGoodsListBrandBean> partsMallGoodsListBrandBeans) {
						if (mvpView != null) {
							mvpView.loadData(partsMallGoodsListBrandBeans, "brand");
						}
					}
					
					// This call overrides onError instead of onFail, so the view gets the
					// Throwable's message, which can be null, under "brand".
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						if (mvpView != null) {
							mvpView.loadFail(e.getMessage(), "brand");
						}
					}
				});
	}
	
	/**
	 * 随机盘库列表
	 */
	private ArrayList<RandomStockGoodsDetailObject> randomStockGoodsDetailObjects = new ArrayList<>();
	/**
	 * Page 1 resets randomStockGoodsDetailObjects, any other value appends, and null lists are
	 * skipped; there is no scan mode.
	 */
	public void pdaRadmonStockGoods(int page, Map map, boolean isShow) {
		addSubscription(apiService.pdaRandomStockGoods(map), new CrmBaseObserver<RandomStockGoodsObject>(context, isShow) {
			@Override
			public void onSuccess(RandomStockGoodsObject o) {
				if (mvpView != null) {
					ArrayList<RandomStockGoodsDetailObject> items = o.getList();
					if (page == 1) {
						randomStockGoodsDetailObjects.clear();
					}
					if (items != null) {
						randomStockGoodsDetailObjects.addAll(items);
					}
					o.setList(randomStockGoodsDetailObjects);
					mvpView.loadData(o, "list");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "list");
				}
			}
		});
	}
	
	/**
	 * 多码添加商品
	 */
	public void pdaBatchAddGood(Map map) {
		// Adds goods for several codes at once under "add".
		addSubscription(apiService.pdaBatchAddGood(map), new CrmBaseObserver<Object>(context, true) {
			@Override
			public void onSuccess(Object o) {
				if (mvpView != null) {
					mvpView.loadData(o, "add");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "add");
				}
			}
		});
	}
	
	/**
	 * 随机盘库库存匹配
	 */
	public void pdaRandomStockAdd(Map map) {
		// Matches stock and returns the matched TakeStockItemObject under "add", the same tag
		// pdaBatchAddGood uses with an untyped reply.
		addSubscription(apiService.pdaRandomStockAdd(map), new CrmBaseObserver<TakeStockItemObject>(context, true) {
			@Override
			public void onSuccess(TakeStockItemObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "add");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "add");
				}
			}
		});
	}
	
	/**
	 * 随机盘库首页扫码查询
	 */
	public void pdaRandomStockAddGoods(Map map) {
		// Handles a scan on the random stock-take home screen, returning the item under "data".
		addSubscription(apiService.pdaRandomStockAddGoods(map), new CrmBaseObserver<OutStockCheckItemObject>(context, true) {
			@Override
			public void onSuccess(OutStockCheckItemObject o) {
				if (mvpView != null) {
					mvpView.loadData(o, "data");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "data");
				}
			}
		});
	}
	
	/**
	 * 打印拣货单
	 * @param isFrom 拣货功能列表参数判断
	 */
	public void printPickOrder(boolean isFrom, Map map) {
		// isFrom true selects the sales-picking print path and false the delivery print path; both
		// return a LaidPickPrinterObject under "print".
		String url = isFrom ? "app/pda/to-sales-picking-print-detail" : "app/pda/to-delivery-print-detail";
		addSubscription(apiService.printPickOrder(url,map), new CrmBaseObserver<LaidPickPrinterObject>(context, true) {
			@Override
			public void onSuccess(LaidPickPrinterObject laidPickPrinterObject) {
				if (mvpView != null) {
					mvpView.loadData(laidPickPrinterObject, "print");
				}
			}
			
			@Override
			protected void onFail(String message) {
				super.onFail(message);
				if (mvpView != null) {
					mvpView.loadFail(message, "print");
				}
			}
		});
	}
}
