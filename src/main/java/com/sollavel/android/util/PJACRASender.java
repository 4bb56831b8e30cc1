/*
 * Sends ACRA crash reports to the app's own service. send reads device, version, time and stack
 * trace fields from the report, logs the trace, builds a plain-text log and passes it to the
 * service's logEvent. Any failure is rethrown as ReportSenderException, so ACRA sees the send as
 * failed. The nested Factory is how ACRA gets a sender tied to the running application.
 */
package com.sollavel.android.util;

import android.content.Context;

import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.transport.PJService;

import java.util.logging.Logger;

import org.acra.ReportField;
import org.acra.config.ACRAConfiguration;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;
import org.acra.sender.ReportSenderException;

public class PJACRASender implements ReportSender {

	OnlineOrderApplication application;
	
	public PJACRASender(OnlineOrderApplication application){
		super();
		this.application = application;
	}
	
	@Override
	public void send(Context context, CrashReportData report) throws ReportSenderException {
		// A field ACRA did not collect can come back null, and StringBuilder then appends the text
		// "null".
		String phone = report.getProperty(ReportField.PHONE_MODEL);
		String brand = report.getProperty(ReportField.BRAND);
		String appversioncode = report.getProperty(ReportField.APP_VERSION_CODE);
		String appversionname = report.getProperty(ReportField.APP_VERSION_NAME);
		String androidversion = report.getProperty(ReportField.ANDROID_VERSION);
		String stacktrace = report.getProperty(ReportField.STACK_TRACE);
		String crashdate = report.getProperty(ReportField.USER_CRASH_DATE);
		
		Logger.getLogger("PJReportSender").info(stacktrace);
		
		PJService service = application.getPJService();
		
		try{
			StringBuilder sb = new StringBuilder();
			sb.append("PJAndroid Crash Log").append("\n");
			sb.append("Timestamp:").append(crashdate).append("\n");
			sb.append("APPVERSION:").append(appversioncode).append("\n");
			sb.append("APPVERSIONNAME:").append(appversionname).append("\n");
			// The model and brand share one line, separated by a space.
			sb.append("PHONE:").append(phone).append(" ").append(brand).append("\n");
			sb.append("ANDROIDVERSION:").append(androidversion).append("\n");
			sb.append("STACKTRACE:").append(stacktrace).append("\n");
			service.logEvent(sb.toString());
		}catch(Exception exn){
			throw new ReportSenderException("Error while sending crash report to service", exn);
		}
	}

	/**
	 * Builds the sender for ACRA, which names the factory in the application's ReportsCrashes.
	 */
	public static class Factory implements ReportSenderFactory {
		@Override
		public ReportSender create(Context context, ACRAConfiguration config) {
			// The cast expects the process's Application to be OnlineOrderApplication; any other
			// class throws ClassCastException.
			return new PJACRASender((OnlineOrderApplication) context.getApplicationContext());
		}
	}
}
