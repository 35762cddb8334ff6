/*
 * Drives the home dashboard. onCreate binds the tiles, translates their subtitles, asks the server
 * for site-audit access and wires each tile to a permission check, a bottom sheet, an activity or
 * a server call. onResume fetches servicing counts each time the screen comes to the front and
 * stores them as open/closed strings in fields, which setGraphData turns into three pie charts
 * through getEntries. The CM and auto NOC tiles fetch fresh data, store it in the DataModel
 * singleton and then show a bottom sheet or start a list activity. Logout deletes the local user,
 * clears preferences and returns to the splash screen.
 */
package com.teldabex.itsmapp.NewDesign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.teldabex.itsmapp.AutoNocClasses.AutoNocBean;
import com.teldabex.itsmapp.CmListActivity;
import com.teldabex.itsmapp.InocClasses.NocListActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.SchedulingActivity;
import com.teldabex.itsmapp.SplashActivity;
import com.teldabex.itsmapp.objects.DashboardStatsBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.objects.cm.CMDataBean;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.siteAudit.bean.SitesList;
import com.teldabex.itsmapp.siteAudit.ui.SiteAuditListActivity;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

	RelativeLayout btnAutoNoc,btnNoc, btnCmMaint, btnMaintenance, btnfuellng,btnSummaryInfo, btnExtraWork , btnSiteAudit;
	TextView tvContractName, btnUserName;
	private ArrayList<SitesList> sitesLists;
	/**
	 * Starts false and is set true only in the site-audit response callback when the server
	 * returns a non-empty site list.
	 */
	private boolean canAccessSiteAudit = false;
	PieChart pmPieChart, cmPieChart, nocPieChart;
	/**
	 * Counts arrive from the dashboard request as strings; each stays null until the first
	 * successful response, and getEntries skips null ones.
	 */
	private String openPM, openCM, openNOC, closedPM, closedCM, closedNOC;
	PieData pmPieData, cmPieData, nocPieData;
	PieDataSet pmPieDataSet, cmPieDataSet, nocPieDataSet;
	/**
	 * Raw lists rebuilt on each getEntries call and handed to the PieDataSets; each holds at most
	 * two PieEntry objects, open first and closed second.
	 */
	ArrayList pmPieEntries, cmPieEntries, nocPieEntries;
	ArrayList PieEntryLabels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		btnMaintenance = findViewById(R.id.btn_maintenance);
		btnCmMaint = findViewById(R.id.btn_cm_maintenance);
		btnNoc = findViewById(R.id.btn_noc);
		btnAutoNoc = findViewById(R.id.btn_auto_noc);
		btnfuellng = findViewById(R.id.btn_fuelling);
		btnSummaryInfo = findViewById(R.id.btn_Summary_info);
		btnExtraWork = findViewById(R.id.btn_extrawork);
		tvContractName = findViewById(R.id.tvContractName);
		btnSiteAudit = findViewById(R.id.btn_siteAudit);
		btnUserName = findViewById(R.id.user_name);
		pmPieChart = findViewById(R.id.pm_pie_chart);
		cmPieChart = findViewById(R.id.cm_pie_chart);
		nocPieChart = findViewById(R.id.noc_pie_chart);

		//Subtitles
		TextView nocSubtitle=findViewById(R.id.nocSubtitle);
		TextView autoNocSubtitle=findViewById(R.id.autoNocSubtitle);
		TextView pmSubtitle=findViewById(R.id.pmSubtitle);
		TextView cmSubtitle=findViewById(R.id.cmSubtitle);
		TextView fuelSubtitle=findViewById(R.id.fuellingSubtitle);
		TextView siteauditSubtitle=findViewById(R.id.siteAuditSubtitle);
		TextView summarySubtitle=findViewById(R.id.notSyncSubtitle);

		//titles

		TextView nocTitle=findViewById(R.id.title_tv1);
		TextView autoNocTitle=findViewById(R.id.title_auto_tv1);
		TextView pmTitle=findViewById(R.id.title_tv);
		TextView cmTitle=findViewById(R.id.title_cm_tv);
		TextView fuelTitle=findViewById(R.id.title_tv2);
		TextView siteAuditTitle=findViewById(R.id.siteAuditTitle);
		TextView summaryTitle=findViewById(R.id.title_tv3);

		// The translated text reaches each subtitle through a setText method reference passed as
		// the callback; the NOC and auto NOC subtitles share the same source string.
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.tt_description), nocSubtitle::setText);
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.tt_description), autoNocSubtitle::setText);
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.pm_description),pmSubtitle::setText);
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.cm_description), cmSubtitle::setText);
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.fuel_description), fuelSubtitle::setText);
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.siteAudit_description),siteauditSubtitle::setText);
		TranslatorUtil.INSTANCE.translate(this, getString(R.string.summary_description), summarySubtitle::setText);


		// canAccessSiteAudit is still false at this point, so this always hides the tile; the
		// getSiteAuditAccess response below shows it once at least one site comes back.
		if (canAccessSiteAudit){
			btnSiteAudit.setVisibility(View.VISIBLE);
		}else{
			btnSiteAudit.setVisibility(View.GONE);
		}

		getSiteAuditAccess();
		btnUserName.setText(AppPreferences.getInstance(getApplicationContext()).getName());

		// Hides the NOC tile when the skip-button preference is set.
		showOrHideStats();
		setStats();

		// Prints the keys of the opened-PM map to standard output, only when that map exists.
		if (DataModel.getInstance().getOpenedPms() != null) {

			for (String name : DataModel.getInstance().getOpenedPms().keySet()) {
				String key = name.toString();
				System.out.println(key);
			}

		}

		btnSiteAudit.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SiteAuditListActivity.class)));

		// Tapping the user name opens a yes/no dialog; only the positive button logs out, and the
		// negative one does nothing.
		btnUserName.setOnClickListener(v -> Dialog.showTwoButtonDialog(R.string.logout_title, R.string.logout_msg, R.string.yes, R.string.no, MainActivity.this, new Dialog.onTwoButtonsDialogClickListener() {
			@Override
			public void onPositiveButtonClicked() {
				logOutUser();
			}

			@Override
			public void onNegativeButtonClicked() {

			}
		}));
		// Opens scheduling at position 0 when the PM permission is set; otherwise only a toast is
		// shown.
		btnMaintenance.setOnClickListener(v -> {
			if (AppPreferences.getInstance(MainActivity.this).isCanDoPM()) {
				Intent intent = new Intent(MainActivity.this, SchedulingActivity.class);
				intent.putExtra("lastPosition", 0);
				startActivity(intent);
			} else {
				Utilities.Toast(MainActivity.this, "You don't have permissions for Preventive Maintenance");
			}

		});

		// Passes type 1 so that onSuccessResponse opens the CM bottom sheet instead of the CM list
		// activity.
		btnCmMaint.setOnClickListener(v -> {
			if (AppPreferences.getInstance(MainActivity.this).isCanDoCm()) {
				callCmServer(1);
			} else {
				Utilities.Toast(MainActivity.this, "You don't have permissions for Corrective Maintenance");
			}

		});
		// The NOC tile opens its bottom sheet without any permission check.
		btnNoc.setOnClickListener(v -> {
			BottomNocFragment fragment = new BottomNocFragment();
			fragment.show(getSupportFragmentManager(), fragment.getTag());
		});
		// Type 1 makes the auto NOC response open the bottom sheet rather than the NOC list
		// activity.
		btnAutoNoc.setOnClickListener(v -> {
			callAutoNocServer(1);
		});
		// Summary needs at least one of the fuel, PM or CM permissions.
		btnSummaryInfo.setOnClickListener(v -> {
			// for Summary Info
			if (AppPreferences.getInstance(MainActivity.this).isCanDoFuel() ||
					AppPreferences.getInstance(MainActivity.this).isCanDoPM() ||
					AppPreferences.getInstance(MainActivity.this).isCanDoCm()) {
				BottomSummaryFragment fragment = new BottomSummaryFragment();
				fragment.show(getSupportFragmentManager(), fragment.getTag());
			} else {
				Utilities.Toast(MainActivity.this, "You don't have permissions for Sync Summary.");
			}
		});

		btnfuellng.setOnClickListener(v -> {
			if (AppPreferences.getInstance(MainActivity.this).isCanDoFuel()) {
				BottomFuelFragment fragment = new BottomFuelFragment();
				fragment.show(getSupportFragmentManager(), fragment.getTag());
			} else {
				Utilities.Toast(MainActivity.this, "You don't have permissions for fuelling.");
			}

		});
	}

	/**
	 * Queries the selected contract and user with type=All. It runs from onResume, so the charts
	 * refresh every time the activity returns to the front. The response maps PM notDone/done, CM
	 * OPEN/COMPLETE and NOC open/close into the six count fields.
	 */
	private void getDashboardCounts() {
		Rest.request(this)
				.uri(URL.GET_SERVICING_COUNTS+"?contractId="+
						AppPreferences.getInstance(getApplicationContext()).getSelectedContractId()+
						"&userId="+
						AppPreferences.getInstance(getApplicationContext()).getUserId() + "&type=All")
				.callServer(true)
				.otherApi()
				.response(DashboardStatsBean.class, (Response.Listener<DashboardStatsBean>) bean -> {
					// All six fields must be assigned before setGraphData, because getEntries
					// reads them from there.
					openPM = bean.getPM().getNotDone();
					openCM = bean.getCM().getOPEN();
					openNOC = bean.getNOC().getOpen();
					closedPM = bean.getPM().getDone();
					closedCM = bean.getCM().getCOMPLETE();
					closedNOC = bean.getNOC().getClose();
					setGraphData();
				})
				.error(bean -> {
					Utilities.Toast(this, bean.getMessage());
				})
				.get();
	}

	/**
	 * Creates fresh lists and adds the open entry, then the closed entry, for each chart. A null
	 * count adds nothing, so a chart can have zero, one or two slices. For example, openPM "3" and
	 * closedPM "7" give entries 3f and 7f, drawn as slices covering three tenths and seven tenths
	 * of the circle. Non-numeric text makes Float.parseFloat throw NumberFormatException.
	 */
	private void getEntries() {
		pmPieEntries = new ArrayList<>();
		cmPieEntries = new ArrayList<>();
		nocPieEntries = new ArrayList<>();


		if (openPM != null) {
			pmPieEntries.add(new PieEntry(Float.parseFloat(openPM), ""));
		}

		if (closedPM != null) {
			pmPieEntries.add(new PieEntry(Float.parseFloat(closedPM), ""));
		}

		if (openCM != null) {
			cmPieEntries.add(new PieEntry(Float.parseFloat(openCM), ""));
		}

		if (closedCM != null) {
			cmPieEntries.add(new PieEntry(Float.parseFloat(closedCM), ""));
		}

		if (openNOC != null) {
			nocPieEntries.add(new PieEntry(Float.parseFloat(openNOC), ""));
		}

		if (closedNOC != null) {
			nocPieEntries.add(new PieEntry(Float.parseFloat(closedNOC), ""));
		}

	}



	/**
	 * Rebuilds the entries, wraps each list in a data set and a PieData, attaches them to the
	 * charts, then styles them. The styling set after setData still shows because the animation
	 * redraws each chart.
	 */
	private void setGraphData() {

		getEntries();

		pmPieDataSet = new PieDataSet(pmPieEntries, "");
		cmPieDataSet = new PieDataSet(cmPieEntries, "");
		nocPieDataSet = new PieDataSet(nocPieEntries, "");


		pmPieData = new PieData(pmPieDataSet);
		cmPieData = new PieData(cmPieDataSet);
		nocPieData = new PieData(nocPieDataSet);

		pmPieChart.setData(pmPieData);
		cmPieChart.setData(cmPieData);
		nocPieChart.setData(nocPieData);

		pmPieDataSet.setValueTextColor(Color.WHITE);
		pmPieDataSet.setValueTextSize(10f);
		pmPieDataSet.setSliceSpace(3f);
		// Colors are given as resource ids and resolved through this context, then assigned to
		// slices by index. With both counts present, open is light_blue and closed is cyan. With
		// only a closed count, that single slice takes light_blue.
		pmPieDataSet.setColors(new int[]{R.color.light_blue, R.color.cyan},this);

		cmPieDataSet.setValueTextColor(Color.WHITE);
		cmPieDataSet.setValueTextSize(10f);
		cmPieDataSet.setSliceSpace(3f);
		cmPieDataSet.setColors(new int[]{R.color.light_blue, R.color.cyan},this);

		nocPieDataSet.setValueTextColor(Color.WHITE);
		nocPieDataSet.setValueTextSize(10f);
		nocPieDataSet.setSliceSpace(3f);
		nocPieDataSet.setColors(new int[]{R.color.light_blue, R.color.cyan},this);

		Legend pmLegend = pmPieChart.getLegend();
		Legend cmLegend = cmPieChart.getLegend();
		Legend nocLegend = nocPieChart.getLegend();

		pmLegend.setEnabled(false);
		cmLegend.setEnabled(false);
		nocLegend.setEnabled(false);

		// Each chart animates along Y for 3000 ms with a different easing curve.
		pmPieChart.animateY(3000, Easing.EaseInBack);
		cmPieChart.animateY(3000, Easing.EaseOutBack);
		nocPieChart.animateY(3000, Easing.EaseInOutBack);

		Description pmDesc = pmPieChart.getDescription();
		Description cmDesc = cmPieChart.getDescription();
		Description nocDesc = nocPieChart.getDescription();

		pmDesc.setTextSize(14f);
		cmDesc.setTextSize(14f);
		nocDesc.setTextSize(14f);

		// The center labels are fixed strings and are not passed through the translator.
		pmPieChart.setCenterText("PM");
		cmPieChart.setCenterText("CM");
		nocPieChart.setCenterText("NOC");

		pmPieChart.setCenterTextSize(13f);
		cmPieChart.setCenterTextSize(13f);
		nocPieChart.setCenterTextSize(13f);

		pmDesc.setEnabled(false);
		cmDesc.setEnabled(false);
		nocDesc.setEnabled(false);

	}

	private void setStats() {
	}

	/**
	 * Refetches the counts and rereads the contract name, since the selected contract is read from
	 * preferences each time.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getDashboardCounts();
		tvContractName.setText(AppPreferences.getInstance(this).getSelectedContract());

	}

	private void showOrHideStats() {

		if(AppPreferences.getInstance(MainActivity.this).isSkipBtnEnabled())
		{
			btnNoc.setVisibility(View.GONE);
		}

		AppPreferences.getInstance(this).isCanDoPM();
		AppPreferences.getInstance(this).isCanDoCm();
	}



	/**
	 * Without team ids, no request is made and the user is asked to log in again. On success, the
	 * returned bean is stored in DataModel and saved. On error, the previously stored DataModel CM
	 * bean is passed on instead, so the sheet can still open from the last saved data. If no bean
	 * was ever stored, onSuccessResponse does nothing.
	 */
	private void callCmServer(int type) {
		if (AppPreferences.getInstance(getApplicationContext()).getTeamIds() != null) {
			Rest
					.request(this)

					.uri("cm/getAllCmData" +
							"?userId=" +
							AppPreferences.getInstance(getApplicationContext()).getUserId() +
							"&teamId=" +
							AppPreferences.getInstance(getApplicationContext()).getTeamIds()

					)

					.callServer(true)
					.showLoader("Loading Data from Server...!")
					.response(CMDataBean.class, (Response.Listener<CMDataBean>) bean -> {
						CMBean returnBean = bean.getReturnBean();
						DataModel.getInstance().setCm(returnBean);
						DataModel.getInstance().saveCMBean(this);
						onSuccessResponse(returnBean, type);
					})
					.error(bean -> {
						Utilities.Toast(this, bean.getMessage());
						onSuccessResponse(DataModel.getInstance().getCm(), type);
					})
					.get();
		} else {
			Utilities.Toast(this, "Please Relogin");
		}
	}
	/**
	 * Replaces each null list with an empty one so the sheet or list screen can read all four
	 * lists without null checks. A null bean skips everything.
	 */
	private void onSuccessResponse(CMBean returnBean, int type) {
		if (returnBean != null) {

			if (returnBean.getOpenCms() == null) returnBean.setOpenCms(new ArrayList<>());
			if (returnBean.getAcceptedCms() == null) returnBean.setAcceptedCms(new ArrayList<>());
			if (returnBean.getWorkInProgressCms() == null)
				returnBean.setWorkInProgressCms(new ArrayList<>());
			if (returnBean.getCompletedCms() == null) returnBean.setCompletedCms(new ArrayList<>());

			//opening  bottom sheet for CM
			if(type == 1)
			{
				BottomCmFragment fragment = new BottomCmFragment();
				// After onSaveInstanceState the fragment manager reports saved state, and
				// committing the dialog transaction then would throw IllegalStateException, so a
				// toast is shown instead.
				if (!getSupportFragmentManager().isStateSaved()) {
					fragment.show(getSupportFragmentManager(), fragment.getTag());
				}
				else {
					Utilities.Toast(MainActivity.this, "Cannot perform action at this time");
				}
			}
			else
			{
				// Every caller in this class passes type 1, so this branch is reached only if
				// another type is passed.
				Intent intent2 = new Intent(getApplicationContext(), CmListActivity.class);
				intent2.putExtra("type", (Serializable) "requestsPending");
				startActivityForResult(intent2, 1);
			}
		}
	}

	/**
	 * Uses the newApi endpoint and, unlike the CM call, needs no team ids. On success it
	 * normalises the four ticket lists to non-null values, then stores and saves the bean in
	 * DataModel before any screen opens. On error it only shows a toast, with no cached fallback.
	 */
	private void callAutoNocServer(int type){

		Rest.request(this)
				.newApi()
				.uri("autoNoc/mobile" +
						"?userId=" +
						AppPreferences.getInstance(getApplicationContext()).getUserId()

				)
				.callServer(true)
				.showLoader("Loading Data from Server...!")
				.response(AutoNocBean.class, new Response.Listener<AutoNocBean>() {
					@Override
					public void onResponse(AutoNocBean bean) {
						// A null bean skips storing and navigation entirely.
						if (bean != null) {
							if (bean.getNotAcceptedListTTs() == null)
								bean.setNotAcceptedListTTs(new ArrayList<>());

							if (bean.getPendingTTs() == null) bean.setPendingTTs(new ArrayList<>());
							if (bean.getWorkInProgressTTs() == null)
								bean.setWorkInProgressTTs(new ArrayList<>());

							if (bean.getCompletedTTS() == null)
								bean.setCompletedTTS(new ArrayList<>());

							DataModel.getInstance().setAutoNocBean(bean);
							DataModel.getInstance().saveAutoNocBean(MainActivity.this);

							//opening  bottom sheet for Auto NOC
							if(type == 1)
							{
								BottomAutoNocFragment fragment = new BottomAutoNocFragment();
								// As in the CM path, this show call is guarded by
								// isStateSaved.
								if (!getSupportFragmentManager().isStateSaved()) {
									fragment.show(getSupportFragmentManager(), fragment.getTag());
								}
								else {
									Utilities.Toast(MainActivity.this, "Cannot perform action at this time");
								}
							}
							else
							{
								Intent intent2 = new Intent(getApplicationContext(), NocListActivity.class);
								intent2.putExtra("type", (Serializable) "requestsPending");
								startActivityForResult(intent2, 1);
							}
						}
					}
				})
				.error(new Rest.GenericRespone() {
					@Override
					public void onError(ResponseBean bean) {
						Utilities.Toast(MainActivity.this, bean.getMessage());
					}
				})
				.get();

	}
	/**
	 * Deletes the local user first; if the database throws SQLException, it shows a toast and
	 * returns with the preferences and login state left intact. Otherwise it unsubscribes, clears
	 * preferences, marks the user logged out and drops the translator before starting the splash
	 * screen. The call to finish removes this activity so Back cannot return to the dashboard.
	 */
	final void logOutUser() {

		try {
			LocalDataSource datasource = new LocalDataSource(getBaseContext());
			datasource.open();
			datasource.deleteUser();
			datasource.close();
		} catch (SQLException e) {
			e.printStackTrace();
			Utilities.Toast(MainActivity.this, "Could not log out, please contact the admin");
			return;
		}
		AppPreferences.getInstance(MainActivity.this).unSubscribe();
		AppPreferences.getInstance(getBaseContext()).clearEditor();
		AppPreferences.getInstance(getBaseContext()).setLoggedIn(false);
		TranslatorUtil.INSTANCE.removeTranslator();
		startActivity(new Intent(getBaseContext(), SplashActivity.class));

		finish();
	}

	/**
	 * Requests the site list for the selected contract, which is sent as a header. Gson turns the
	 * raw ArrayList response into generic maps, so it is serialised back to JSON and parsed again
	 * with a TypeToken to get SitesList objects.
	 */
	private void getSiteAuditAccess() {
		sitesLists = new ArrayList<>();
		Rest
				.request(this)
				.uri("siteAudit/sites")
				.setHeader("contractId", String.valueOf(AppPreferences.getInstance(this).getSelectedContractId()))
				.siteAudit()
				.callServer(true)
				.showLoader("Loading Data from Server...!")
				.response(ArrayList.class, response -> {
					String json = new Gson().toJson(response);
					 ArrayList<SitesList> list1 = new Gson().fromJson(json,
							new TypeToken<ArrayList<SitesList>>(){}.getType());
					sitesLists = list1;
					// An empty list leaves the tile hidden. Nothing here hides the tile again once
					// it has been shown.
					if (sitesLists.size() > 0) {
						canAccessSiteAudit = true;
						btnSiteAudit.setVisibility(View.VISIBLE);
					}

				}).error(bean -> {
					Utilities.Toast(this, bean.getMessage());

				}).get();
	}
}
