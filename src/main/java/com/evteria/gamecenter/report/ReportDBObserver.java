/*
 * Drains queued report rows from the database and dispatches them. GET rows are each queued as a
 * background task, and POST rows are gathered and sent in one batch. onChange calls stopCheck,
 * counts the rows, and drains only when at least seven rows exist or the call was not a self
 * change. Handled rows are deleted by id in one transaction. When CTA mode is on or the DAO is
 * absent, it returns before stopCheck and never reaches checkTime.
 */
package com.evteria.gamecenter.report;

import android.content.Context;
import android.util.Log;

import com.evteria.gamecenter.report.db.DBManager;
import com.evteria.gamecenter.report.db.ReportData;
import com.evteria.gamecenter.report.utils.AutoThreadFactory;
import com.evteria.gamecenter.report.utils.ReportUtils;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ReportDBObserver {
	Context mContext = null;

	public ReportDBObserver(Context ct) {
		mContext = ct;
	}

	public void onChange(boolean selfChange) {
		if(ReportManager.getInstance().isCTAluseable) {
			if(ReportManager.getInstance().isDebugging) Log.e("ReportManager","CTA mode");
			return;
		}
		if(ReportManager.getInstance().isDebugging)
			Log.e("ReportManager","***** Report database is changed ***** selfChange="+selfChange);

		QueryBuilder<ReportData> cursor = null;
		// This check comes before stopCheck, so a missing DAO leaves the timer untouched.
		if(DBManager.getReportDao() == null) {
			return;
		}
		
		//---stop timer
		ReportManager.getInstance().stopCheck();
		
		ArrayList<Long> removeList = new ArrayList<Long>();
		ArrayList<String> postlist = new ArrayList<String>();
		long dataCount = 0;
		try {
			// Only building the query holds the shared lock. The count and list calls run outside
			// it.
			synchronized (ReportManager.mDBSyncObj){
				cursor = DBManager.getReportDao().queryBuilder();
			}
			if(cursor != null){
				dataCount = cursor.count();
			}
			if(ReportManager.getInstance().isDebugging)
			Log.e("ReportManager","cursor count = "
					+ dataCount);
		} catch (Throwable e) {
			// After a failure dataCount stays 0, so nothing is drained, but checkTime still runs.
			e.printStackTrace();
		}
		
		if (dataCount > 0) {
			//条目大于0的时候，就会重置check时间，connectivity等变化时没有必要重置
			if(selfChange){
				ReportManager.getInstance().resetCheckTime();
			}
			// Example: a self change with 3 rows skips draining and waits for the timer. A self
			// change with 7 rows, or any non-self change with 1 row, drains every row.
			if (dataCount >= 7 || !selfChange) {
				try{
					String data;
					ReportData entity;
					String method;
					List<ReportData> dataList = cursor.list();
					for(int i = 0;i < dataList.size();i++){
						entity = dataList.get(i);
						do {
							// If any row throws, the catch skips the delete below, so every row
							// stays stored for a later pass.
							removeList.add(entity.getId().longValue());
								method = entity.getMethod();
								data = entity.getParam();
								data = ReportUtils.decryptUrl(data);
								
							// Any method other than exactly "post", including null, is sent as
							// GET.
							if (!"post".equals(method)) {
								if(ReportManager.getInstance().isDebugging)
								Log.e("ReportManager",
										"GET cursor value = " + data);
								AutoThreadFactory.AppendTask("_rr_", 
										new InsertRecord(data, ReportManager.REPORT_METHOD.GET), 10);
							} else {
								if(ReportManager.getInstance().isDebugging)
								Log.e("ReportManager",
										"POST cursor value = " + data);
								postlist.add(data);
							}


						} while (false);
						entity = null;
						data = null;
						method = null;
					}
						if(removeList.size()>0){
							synchronized (ReportManager.mDBSyncObj){
								DBManager.getReportDao().deleteByKeyInTx(removeList);
							}
						}

					// POST payloads reach postReport in one call, after their rows are already
					// deleted.
					if(postlist!= null && postlist.size()>0){
						ReportManager.getInstance().postReport(postlist);
					}					
				}
				catch(Throwable e){
					if(ReportManager.getInstance().isDebugging)e.printStackTrace();
				}		
			}
		}
		// Reached on every path past the DAO check, even when draining was skipped or failed.
		ReportManager.getInstance().checkTime();
	}
}
