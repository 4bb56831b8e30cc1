package com.sollavel.android.transport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.simpleframework.xml.transform.Matcher;
import org.simpleframework.xml.transform.Transform;

/**
 * PJDateMatcher is a transform for dates whose timezone offset may contain a colon,
 * i.e. 2010-10-01T12:00:00-04:00. The colon is removed before parsing and
 * added back when writing, since SimpleDateFormat uses offsets like -0400.
 */
public class PJDateMatcher implements Matcher {

	public Transform match(final Class aClass) throws Exception {
		if (aClass.equals(Date.class)) {
			return new Transform<Date>() {
				/**
				 * Returns a java.util.Date after removing the colon from the offset.
				 */
				public Date read(String s) throws Exception {
					java.util.regex.Matcher matcher = matcher(s);
					if (matcher.matches())
						s = matcher.group(1) + matcher.group(2) + matcher.group(3); 
					return simpleDateFormat().parse(s);
				}

				/**
				 * Writes the java.util.Date to a string with a colon in the offset.
				 */
				@Override
				public String write(Date date) throws Exception {
					String result = simpleDateFormat().format(date);
					java.util.regex.Matcher matcher = matcher(result);
					if (matcher.matches())
						result = matcher.group(1) + matcher.group(2) + ":" + matcher.group(3); 
					return result;
				}
			};
			
		} else {
			return null;
		}
	}
	
	/**
	 * Returns a simple date format object.
	 * @return a new date format
	 */
	private SimpleDateFormat simpleDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ");
	}

	/**
	 * Matches a date and splits it into date/time, offset hours and offset minutes.
	 * @param s
	 * @return the matcher for the string
	 */
	private java.util.regex.Matcher matcher(String s) {
		return Pattern.compile("^(\\d\\d\\d\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)([+-]\\d\\d):?(\\d\\d)$").matcher(s);
	}
}
