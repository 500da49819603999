/*
 * Connects the views of TalkActivity's layout to the activity's fields. One constructor looks up
 * each required view by resource id, stores it on the activity, and attaches click handlers to
 * twelve of them, all routed to the activity's single onViewClicked method. The binding keeps its
 * own references to those twelve clickable views so that unbind can detach their listeners later.
 * unbind, as the Butter Knife Unbinder contract, nulls every activity field set here and clears
 * the listeners, and it can be called only once per instance.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * A binding instance is tied to one activity instance, and that link is cut for good by unbind.
 */
public class TalkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, and unbind uses null here to detect a second
   * call.
   */
  private TalkActivity target;

  /**
   * This and the eleven fields below hold only the views that received a click listener, kept
   * apart from the activity's fields so that unbind can still reach them.
   */
  private View tvTalkVisitorView;

  private View tvTalkBusinessOpportunitiesView;

  private View tvContractStageView;

  private View tvProjectStageView;

  private View tvRetrofitCompetitorCategoryView;

  private View tvRetrofitCategoryView;

  private View tvRetrofitBrandView;

  private View tvRetrofitStageView;

  private View tvPioneeringProjectBrandView;

  private View tvPioneeringProjectCategoryView;

  private View tvPioneeringProjectStageView;

  private View tvOpeningNewStageView;

  /**
   * Requires the content view to be set already, because every id is searched for under the
   * window's decor view.
   */
  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target) {
    // Uses the whole window tree as the search root, so an id that appears twice in the window
    // resolves to whichever view the lookup finds first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkActivity_ViewBinding(final TalkActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view, because those views are needed both as a typed
    // field and as a plain View for the listener.
    View view;
    // Butter Knife's required lookup throws, quoting the field description, when the id is absent
    // or the view cannot be cast to MyTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", EditText.class);
    // Found without a cast first, so that the same object can be both cast into the TextView field
    // and stored untyped for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_talk_visitor, "field 'tvTalkVisitor' and method 'onViewClicked'");
    target.tvTalkVisitor = Utils.castView(view, R.id.tv_talk_visitor, "field 'tvTalkVisitor'", TextView.class);
    // Stored here rather than read back from the activity field, so detaching still works even if
    // the activity field has since changed.
    tvTalkVisitorView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding ends up in this one method, so the activity must
        // tell clicks apart by the clicked view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Bound for display only, and unlike its neighbours it gets no click handler.
    target.tvTalkRole = Utils.findRequiredViewAsType(source, R.id.tv_talk_role, "field 'tvTalkRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_talk_businessOpportunities, "field 'tvTalkBusinessOpportunities' and method 'onViewClicked'");
    target.tvTalkBusinessOpportunities = Utils.castView(view, R.id.tv_talk_businessOpportunities, "field 'tvTalkBusinessOpportunities'", TextView.class);
    tvTalkBusinessOpportunitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container layouts are cast to AutoLinearLayout, so the layout XML has to declare that class
    // for these ids or binding fails.
    target.layoutVisitTaskContract = Utils.findRequiredViewAsType(source, R.id.layout_visit_task_contract, "field 'layoutVisitTaskContract'", AutoLinearLayout.class);
    target.recyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerView_contract, "field 'recyclerViewContract'", RecyclerView.class);
    target.tvContractCount = Utils.findRequiredViewAsType(source, R.id.tv_contract_count, "field 'tvContractCount'", TextView.class);
    target.tvContractStartTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_startTime, "field 'tvContractStartTime'", TextView.class);
    target.tvContractEndTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_endTime, "field 'tvContractEndTime'", TextView.class);
    // The contract stage text is clickable, while the count and start and end time views bound
    // just above it are not.
    view = Utils.findRequiredView(source, R.id.tv_contract_stage, "field 'tvContractStage' and method 'onViewClicked'");
    target.tvContractStage = Utils.castView(view, R.id.tv_contract_stage, "field 'tvContractStage'", TextView.class);
    tvContractStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etContractExplain = Utils.findRequiredViewAsType(source, R.id.et_contract_explain, "field 'etContractExplain'", EditText.class);
    // The grid is cast to MyGridView, so a plain GridView at this id would make the cast fail.
    target.gridViewContract = Utils.findRequiredViewAsType(source, R.id.gridView_contract, "field 'gridViewContract'", MyGridView.class);
    target.etContractPolicy = Utils.findRequiredViewAsType(source, R.id.et_contract_policy, "field 'etContractPolicy'", EditText.class);
    target.layoutVisitTalkContractFinish = Utils.findRequiredViewAsType(source, R.id.layout_visit_talk_contract_finish, "field 'layoutVisitTalkContractFinish'", AutoLinearLayout.class);
    target.layoutVisitTaskProject = Utils.findRequiredViewAsType(source, R.id.layout_visit_task_project, "field 'layoutVisitTaskProject'", AutoLinearLayout.class);
    target.recyclerViewProject = Utils.findRequiredViewAsType(source, R.id.recyclerView_project, "field 'recyclerViewProject'", RecyclerView.class);
    target.tvProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_project_count, "field 'tvProjectCount'", TextView.class);
    // Follows the same find, cast, store and listen pattern as the contract stage view, with the
    // same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_project_stage, "field 'tvProjectStage' and method 'onViewClicked'");
    target.tvProjectStage = Utils.castView(view, R.id.tv_project_stage, "field 'tvProjectStage'", TextView.class);
    tvProjectStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etProjectExplain = Utils.findRequiredViewAsType(source, R.id.et_project_explain, "field 'etProjectExplain'", EditText.class);
    target.layoutVisitTaskRetrofit = Utils.findRequiredViewAsType(source, R.id.layout_visit_task_retrofit, "field 'layoutVisitTaskRetrofit'", AutoLinearLayout.class);
    target.etRetrofitCompetitorBrand = Utils.findRequiredViewAsType(source, R.id.et_retrofit_competitor_brand, "field 'etRetrofitCompetitorBrand'", EditText.class);
    // Four retrofit text views (competitor category, category, brand and stage) are clickable,
    // while the retrofit edit texts bound between them are not.
    view = Utils.findRequiredView(source, R.id.tv_retrofit_competitor_category, "field 'tvRetrofitCompetitorCategory' and method 'onViewClicked'");
    target.tvRetrofitCompetitorCategory = Utils.castView(view, R.id.tv_retrofit_competitor_category, "field 'tvRetrofitCompetitorCategory'", TextView.class);
    tvRetrofitCompetitorCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etRetrofitFriend = Utils.findRequiredViewAsType(source, R.id.et_retrofit_friend, "field 'etRetrofitFriend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_retrofit_category, "field 'tvRetrofitCategory' and method 'onViewClicked'");
    target.tvRetrofitCategory = Utils.castView(view, R.id.tv_retrofit_category, "field 'tvRetrofitCategory'", TextView.class);
    tvRetrofitCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Follows straight after the category binding with no plain view between them, and the scratch
    // variable is simply overwritten.
    view = Utils.findRequiredView(source, R.id.tv_retrofit_brand, "field 'tvRetrofitBrand' and method 'onViewClicked'");
    target.tvRetrofitBrand = Utils.castView(view, R.id.tv_retrofit_brand, "field 'tvRetrofitBrand'", TextView.class);
    tvRetrofitBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etRetrofitMoney = Utils.findRequiredViewAsType(source, R.id.et_retrofit_money, "field 'etRetrofitMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_retrofit_stage, "field 'tvRetrofitStage' and method 'onViewClicked'");
    target.tvRetrofitStage = Utils.castView(view, R.id.tv_retrofit_stage, "field 'tvRetrofitStage'", TextView.class);
    tvRetrofitStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etRetrofitExplain = Utils.findRequiredViewAsType(source, R.id.et_retrofit_explain, "field 'etRetrofitExplain'", EditText.class);
    target.layoutVisitTaskPioneeringProject = Utils.findRequiredViewAsType(source, R.id.layout_visit_task_pioneering_project, "field 'layoutVisitTaskPioneeringProject'", AutoLinearLayout.class);
    // Both the pioneering project brand and category views are clickable, and the money and
    // explain inputs around them are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_pioneering_project_brand, "field 'tvPioneeringProjectBrand' and method 'onViewClicked'");
    target.tvPioneeringProjectBrand = Utils.castView(view, R.id.tv_pioneering_project_brand, "field 'tvPioneeringProjectBrand'", TextView.class);
    tvPioneeringProjectBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pioneering_project_category, "field 'tvPioneeringProjectCategory' and method 'onViewClicked'");
    target.tvPioneeringProjectCategory = Utils.castView(view, R.id.tv_pioneering_project_category, "field 'tvPioneeringProjectCategory'", TextView.class);
    tvPioneeringProjectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPioneeringProjectMoney = Utils.findRequiredViewAsType(source, R.id.et_pioneering_project_money, "field 'etPioneeringProjectMoney'", EditText.class);
    // Same pattern again, and after this the only clickable view left to bind is the opening-new
    // stage.
    view = Utils.findRequiredView(source, R.id.tv_pioneering_project_stage, "field 'tvPioneeringProjectStage' and method 'onViewClicked'");
    target.tvPioneeringProjectStage = Utils.castView(view, R.id.tv_pioneering_project_stage, "field 'tvPioneeringProjectStage'", TextView.class);
    tvPioneeringProjectStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPioneeringProjectExplain = Utils.findRequiredViewAsType(source, R.id.et_pioneering_project_explain, "field 'etPioneeringProjectExplain'", EditText.class);
    target.layoutVisitTalkOpeningNew = Utils.findRequiredViewAsType(source, R.id.layout_visit_talk_opening_new, "field 'layoutVisitTalkOpeningNew'", AutoLinearLayout.class);
    target.etOpeningNewMoney = Utils.findRequiredViewAsType(source, R.id.et_opening_new_money, "field 'etOpeningNewMoney'", EditText.class);
    // The last of the twelve views that get a listener. Any view added with a handler needs a
    // matching field, assignment and cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_opening_new_stage, "field 'tvOpeningNewStage' and method 'onViewClicked'");
    target.tvOpeningNewStage = Utils.castView(view, R.id.tv_opening_new_stage, "field 'tvOpeningNewStage'", TextView.class);
    tvOpeningNewStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The final required lookup, so a missing id here still throws after every earlier field and
    // listener has been set.
    target.etOpeningNewExplain = Utils.findRequiredViewAsType(source, R.id.et_opening_new_explain, "field 'etOpeningNewExplain'", EditText.class);
  }

  /**
   * Subclasses that override this must call through, per CallSuper, or the fields and listeners
   * below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    TalkActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so an exception partway through still leaves this instance
    // marked as unbound.
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer reaches views
    // from a torn-down layout. A field added to the constructor also has to be added here.
    target.titleBar = null;
    target.taskContent = null;
    target.tvTalkVisitor = null;
    target.tvTalkRole = null;
    target.tvTalkBusinessOpportunities = null;
    target.layoutVisitTaskContract = null;
    target.recyclerViewContract = null;
    target.tvContractCount = null;
    target.tvContractStartTime = null;
    target.tvContractEndTime = null;
    target.tvContractStage = null;
    target.etContractExplain = null;
    target.gridViewContract = null;
    target.etContractPolicy = null;
    target.layoutVisitTalkContractFinish = null;
    target.layoutVisitTaskProject = null;
    target.recyclerViewProject = null;
    target.tvProjectCount = null;
    target.tvProjectStage = null;
    target.etProjectExplain = null;
    target.layoutVisitTaskRetrofit = null;
    target.etRetrofitCompetitorBrand = null;
    target.tvRetrofitCompetitorCategory = null;
    target.etRetrofitFriend = null;
    target.tvRetrofitCategory = null;
    target.tvRetrofitBrand = null;
    target.etRetrofitMoney = null;
    target.tvRetrofitStage = null;
    target.etRetrofitExplain = null;
    target.layoutVisitTaskPioneeringProject = null;
    target.tvPioneeringProjectBrand = null;
    target.tvPioneeringProjectCategory = null;
    target.etPioneeringProjectMoney = null;
    target.tvPioneeringProjectStage = null;
    target.etPioneeringProjectExplain = null;
    target.layoutVisitTalkOpeningNew = null;
    target.etOpeningNewMoney = null;
    target.tvOpeningNewStage = null;
    target.etOpeningNewExplain = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep the
    // activity reachable from the view tree. Clearing uses the stored views because the activity's
    // fields were nulled above.
    tvTalkVisitorView.setOnClickListener(null);
    tvTalkVisitorView = null;
    tvTalkBusinessOpportunitiesView.setOnClickListener(null);
    tvTalkBusinessOpportunitiesView = null;
    tvContractStageView.setOnClickListener(null);
    tvContractStageView = null;
    tvProjectStageView.setOnClickListener(null);
    tvProjectStageView = null;
    tvRetrofitCompetitorCategoryView.setOnClickListener(null);
    tvRetrofitCompetitorCategoryView = null;
    tvRetrofitCategoryView.setOnClickListener(null);
    tvRetrofitCategoryView = null;
    tvRetrofitBrandView.setOnClickListener(null);
    tvRetrofitBrandView = null;
    tvRetrofitStageView.setOnClickListener(null);
    tvRetrofitStageView = null;
    tvPioneeringProjectBrandView.setOnClickListener(null);
    tvPioneeringProjectBrandView = null;
    tvPioneeringProjectCategoryView.setOnClickListener(null);
    tvPioneeringProjectCategoryView = null;
    tvPioneeringProjectStageView.setOnClickListener(null);
    tvPioneeringProjectStageView = null;
    tvOpeningNewStageView.setOnClickListener(null);
    // After this, every reference this binding took is null, and only a new binding instance can
    // bind the activity again.
    tvOpeningNewStageView = null;
  }
}
