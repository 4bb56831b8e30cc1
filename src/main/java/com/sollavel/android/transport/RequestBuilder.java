package com.sollavel.android.transport;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.simpleframework.xml.Serializer;

/**
 * RequestBuilder builds Http requests of "POST" type for a url.  If an object
 * is given it is serialized to xml, sent as a form parameter and signed with
 * an AUTH header.  The site setting is always sent.
 * 
 * @see	#RequestBuilder
 */
public class RequestBuilder {
    private static final Logger log = Logger.getLogger(RequestBuilder.class.getName());
    
	static {
		log.setLevel(PJInterface.logLevel);
	}
	
	private String url;
	private Serializer serializer;
	private Object object;

	/**
	 * Main Constructor.  Set the url string, serializer type and object.
	 * @param url
	 * @param serializer serialize type of the request
	 * @param object optional xml object.
	 */
	protected RequestBuilder(String url, Serializer serializer, Object object) {
		this.url = url;
		this.serializer = serializer;
		this.object = object;
	}
	
	/**
	 * Builds a post request.
	 * @param site site setting to send
	 * @return the post request
	 * @throws TransportException
	 */
	public HttpPost buildPost(String site) throws TransportException {

		HttpPost httpPost = new HttpPost(this.url);
		
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			
			if (this.object != null) {
				String xmlString  = toXML(this.object);
				// The xml may hold passwords or card data, so only its size is logged.
			    log.info("[XML] " + xmlString.length() + " chars");
			    nameValuePairs.add(new BasicNameValuePair("xml", xmlString));

			    String serverVersion = getServerVersion();
	
				String hash = hashSHA1(serverVersion + xmlString).trim();
				
				httpPost.setHeader("AUTH", hash);
			}

			nameValuePairs.add(new BasicNameValuePair("site", site));

			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			
			return httpPost;
		} catch (UnsupportedEncodingException e) {
			throw new TransportException(e);
		} catch (Exception e) {
			throw new TransportException(e);
		}
	
	}

	private String toXML(Object object) throws Exception {
		StringWriter writer = new StringWriter();
		serializer.write(object, writer);
		return writer.toString();
	}
	
	/**
	 * Hashes the string in SHA1 and returns it Base64 encoded.
	 * @param text
	 * @return the encoded hash
	 * @throws NoSuchAlgorithmException
	 * @throws UnsupportedEncodingException
	 */
	public static String hashSHA1(String text)
			throws NoSuchAlgorithmException, UnsupportedEncodingException  {

		MessageDigest md;
		md = MessageDigest.getInstance("SHA-1");

		byte[] sha1hash = null;
		byte[] textBytes = text.getBytes("UTF-8");
		md.update(textBytes, 0, textBytes.length);
		sha1hash = md.digest();
		return new String(Base64.encode(sha1hash, 0), "UTF-8");
	}
	
	/**
	 * Builds the prefix that is hashed together with the xml.
	 * @return the prefix
	 */
	private String getServerVersion() {
		return TransportException.REQUEST_TYPE
				+ Base64.getSeedValue()
				+ PJInterface.getAPIVersion();
	}
}
