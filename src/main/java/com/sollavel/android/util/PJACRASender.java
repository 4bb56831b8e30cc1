package com.sollavel.android.util;

import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.transport.PJService;

import java.util.logging.Logger;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

/**
 * ACRA sender that forwards each crash report to the app service as one text log.
 */
public class PJACRASender implements ReportSender {

	OnlineOrderApplication application;
	
	public PJACRASender(OnlineOrderApplication application){
		super();
		this.application = application;
	}
	
	@Override
	public void send(CrashReportData report) throws ReportSenderException {
		String phone = report.get(ReportField.PHONE_MODEL);
		String brand = report.get(ReportField.BRAND);
		String appversioncode = report.get(ReportField.APP_VERSION_CODE);
		String appversionname = report.get(ReportField.APP_VERSION_NAME);
		String androidversion = report.get(ReportField.ANDROID_VERSION);
		String stacktrace = report.get(ReportField.STACK_TRACE);
		String crashdate = report.get(ReportField.USER_CRASH_DATE);
		
		// Logged locally first, so the stack trace is kept even if logEvent fails.
		Logger.getLogger("PJReportSender").info(stacktrace);
		
		PJService service = application.getPJService();
		
		try{
			StringBuilder sb = new StringBuilder();
			// Missing report fields are appended as "null".
			sb.append("PJAndroid Crash Log").append("\n");
			sb.append("Timestamp:").append(crashdate).append("\n");
			sb.append("APPVERSION:").append(appversioncode).append("\n");
			sb.append("APPVERSIONNAME:").append(appversionname).append("\n");
			sb.append("PHONE:").append(phone).append(" ").append(brand).append("\n");
			sb.append("ANDROIDVERSION:").append(androidversion).append("\n");
			sb.append("STACKTRACE:").append(stacktrace).append("\n");
			service.logEvent(sb.toString());
		}catch(Exception exn){
			exn.printStackTrace();
		}
	}

}
