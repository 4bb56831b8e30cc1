/*
 * Turns app actions such as store search, menu browsing, cart edits, checkout and account changes
 * into HTTP calls against a service host, parses each XML reply into a Response and pushes the
 * results to an EventHandler. The constructor splits a pipe-separated host string into API host,
 * asset host, site and SSL flag. initializeApplication must run before any request, because it
 * creates the shared DefaultHttpClient and then loads init data and opens a session. Every call
 * goes through makeRequest and makeRequestImpl, which attach handler-supplied cookies, report
 * cookie, error and message side effects to the handler, and wrap failures in TransportException.
 * Campus, building and menu product-group lookups are kept in callCache, whose menu entries are
 * dropped whenever a store-related response is handled.
 */
package com.sollavel.android.transport;

import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.AnimationWrapper;
import com.sollavel.android.transport.model.AppInitWrapper;
import com.sollavel.android.transport.model.ApplicationMessageWrapper;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.CampusBuildingWrapper;
import com.sollavel.android.transport.model.CampusWrapper;
import com.sollavel.android.transport.model.CartWrapper;
import com.sollavel.android.transport.model.ConfirmationWrapper;
import com.sollavel.android.transport.model.CustomerPointsWrapper;
import com.sollavel.android.transport.model.CustomerWrapper;
import com.sollavel.android.transport.model.DataElement;
import com.sollavel.android.transport.model.Deal;
import com.sollavel.android.transport.model.DealWrapper;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.GlobalRuleWrapper;
import com.sollavel.android.transport.model.MenuWrapper;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.NationalBanner;
import com.sollavel.android.transport.model.NationalBannerWrapper;
import com.sollavel.android.transport.model.NavigationWrapper;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.OrderBuilderWrapper;
import com.sollavel.android.transport.model.OrderWrapper;
import com.sollavel.android.transport.model.ProductGroup;
import com.sollavel.android.transport.model.ProductGroupWrapper;
import com.sollavel.android.transport.model.Promo;
import com.sollavel.android.transport.model.PromoWrapper;
import com.sollavel.android.transport.model.Response;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreSearchResult;
import com.sollavel.android.transport.model.StoreSearchWrapper;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.transport.model.SuggestedCartWrapper;
import com.sollavel.android.transport.model.requests.AddProductsRequest;
import com.sollavel.android.transport.model.requests.ChangeCommRequest;
import com.sollavel.android.transport.model.requests.ChangeEmailRequest;
import com.sollavel.android.transport.model.requests.ChangePasswordRequest;
import com.sollavel.android.transport.model.requests.CheckoutRequest;
import com.sollavel.android.transport.model.requests.CreditCardUpdateRequest;
import com.sollavel.android.transport.model.requests.CustomerSigninRequest;
import com.sollavel.android.transport.model.requests.LocationRequest;
import com.sollavel.android.transport.model.requests.OrderBuilderListView;
import com.sollavel.android.transport.model.requests.PersonalInfoRequest;
import com.sollavel.android.transport.model.requests.ProductItem;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.android.transport.model.requests.SuggestLocationRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.net.URLCodec;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.VisitorStrategy;

/**
 * One instance owns the state that every request shares: the HTTP client with its cookie store,
 * the serializer, the call cache and the event handler that receives all parsed results.
 */
public class PJInterface implements PJService {

	/**
	 * Name of the server session cookie; simulateSessionReset removes only the cookie with this
	 * name, and signOut also uses it as a callCache key.
	 */
	private static final String SESSION_COOKIE = "JSESSIONID";

	/**
	 * At SEVERE, the log.info tracing of URIs, cookies, headers and whole response bodies in
	 * makeRequestImpl is suppressed, and only the log.severe line for an unknown store status is
	 * emitted; a lower level writes all request and response data to the log.
	 */
	public static final Level logLevel = Level.SEVERE;

	private static final Logger log = Logger.getLogger(PJInterface.class
			.getName());

	static {
		// Runs once when the class loads, so the level applies to every instance.
		log.setLevel(logLevel);
	}

	/**
	 * Simple XML Persister built with a custom visitor and date matcher; it parses every response
	 * and the toppings file, and it is also handed to RequestBuilder for outgoing request bodies.
	 */
	private Serializer serializer;

	// an object to store object instances by URI for re-use
	private Map<String, Object> callCache = new HashMap<String, Object>();

	/**
	 * Stays null until initializeApplication creates it, so any request, shutdown or
	 * simulateSessionReset made before that call fails.
	 */
	private DefaultHttpClient httpClient;

	/**
	 * Receives every parsed result (customer, cart, menu, messages, cookies) and supplies the
	 * persisted cookies that setClientCookies copies onto each request.
	 */
	private EventHandler eventHandler;

	/**
	 * Source of the local toppings XML read by getAnimationData.
	 */
	private LocalXMLLoader localXMLLoader;

	public static String getAPIVersion(){
		return "h3API";
	}
	
	/**
	 * Main constructor for PJInterface.
	 * 
	 * @param host
	 *            The simple API host string
	 * @param eventHandler
	 *            The event handler that will process asynchronous notification
	 *            of important events in the transport layer.
	 * @param loader
	 *            Used to load local xml files
	 */

	private String host;
	/**
	 * Defaults to "android" when the host string has one part; getSiteSetting upper-cases it for
	 * every query string.
	 */
	private String site;
	/**
	 * Read only by buildAssetURL; it equals host when the host string has fewer than three parts.
	 */
	private String assetHost;
	/**
	 * False only when the fourth part of the host string is exactly "nossl"; it picks the scheme
	 * of the secure base URI and whether redirects are followed.
	 */
	private boolean ssl;

	/**
	 * The host argument must be non-null, since it is split before any other work is done.
	 */
	public PJInterface(String host, EventHandler eventHandler, LocalXMLLoader loader) {

		// The visitor and date matcher hook into every read and write this serializer makes.
		serializer = new Persister(new VisitorStrategy(
				new PJSimpleXMLVisitor()), new PJDateMatcher());

		// The pipe is escaped because split takes a regex, where a bare "|" is an empty
		// alternation that would split between every character.
		String[] hostBits = host.split("\\|"); // "host|assetHost|site|optionalNoSSLFlag"
		// One to five parts are handled: for example "a" gives host and asset host "a", site
		// "android" and SSL on, while "a|b|c|nossl" gives host "a", asset host "b", site "c" and
		// SSL off.
		switch (hostBits.length) {
		case 1:
			
			// A single part serves both API and assets, with the default site and SSL on.
			this.assetHost = this.host = hostBits[0];
			this.site = "android";
			this.ssl = true;
			break;
			
		// Two parts: the second is the site, and assets come from the API host.
		case 2:
			this.assetHost = this.host = hostBits[0];
			this.site = hostBits[1];
			this.ssl = true;
			break;
			
		// Three parts: separate asset host, SSL stays on.
		case 3:
			this.host = hostBits[0];
			this.assetHost = hostBits[1];
			this.site = hostBits[2];
			this.ssl = true;
			break;
			
		case 4:
		// A fifth part is accepted but ignored.
		case 5:
			this.host = hostBits[0];
			this.assetHost = hostBits[1];
			this.site = hostBits[2];
			// Any fourth value other than the exact lowercase "nossl" keeps SSL on; for example
			// "a|b|c|off" still uses https.
			this.ssl = !(hostBits[3].equals("nossl"));
			break;
		}

		this.eventHandler = eventHandler;
		this.localXMLLoader = loader;
		
		// Only the constructing thread's context class loader is changed; requests issued later
		// from other threads run with their own loaders.
		Thread thread = Thread.currentThread();
		thread.setContextClassLoader(getClass().getClassLoader());

	}

	/**
	 * Lets one call site, setStore, choose between the secure and insecure service roots at
	 * runtime.
	 */
	private String getBaseUri(boolean secure) {
		return secure ? getBaseSecureURI() : getBaseInsecureURI();
	}

	/**
	 * Always plain http, whatever the ssl flag says.
	 */
	private String getBaseInsecureURI() {
		return "http://" + host + "/services/";
	}

	private String getBaseSecureURI() {
		return (ssl ? "https" : "http") + "://" + host + "/secure/services/";
	}

	/**
	 * Upper-cased for query parameters; for example the default "android" becomes "ANDROID".
	 */
	private String getSiteSetting() {
		return site.toUpperCase();
	}
	
	/**
	 * Must run right after httpClient is created, as initializeApplication does, because setParams
	 * replaces the client's whole parameter set.
	 */
	private void doHttpSetup() {
		HttpParams httpParams = new BasicHttpParams();
		// set the protocol
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
		// set content encoding
		HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
		// set the socket timeout
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		// follow redirects only when ssl is enabled
		HttpClientParams.setRedirecting(httpParams, ssl);
		// set the expect continue handshake boolean to false
		HttpProtocolParams.setUseExpectContinue(httpParams, false);
		// set the httpParams to the httpclient
		httpClient.setParams(httpParams);

		// The cookie policy below is set through getParams after setParams, so it lands on the
		// parameter object just installed rather than being replaced by it.
		httpClient.setKeepAliveStrategy(new FallbackConnectionKeepAliveStrategy(30000));

		// use the netscape cookie policy
		httpClient.getParams().setParameter("http.protocol.cookie-policy", "netscape");
	}

	/**
	 * Always uses the insecure root; duplicate and inactive stores are merged or dropped by
	 * getStoresFromResponse.
	 */
	@Override
	public List<Store> getStoresByGeo(StoreType storeType, double latitude, double longitude) {

		// For example CARRYOUT at 38.25, -85.75 with site "android" yields "<insecure
		// base>stores/search/geo/carryout/38.25/-85.75.xml?site=ANDROID&ambiguous=true"; a store
		// type other than carryout or delivery adds no type segment.
		String uri = new StringBuilder(getBaseInsecureURI()).
				append("stores/search/geo/").
				append(restfulPathForStoreType(storeType)).
				append(restfulPathForGeoLocation(latitude, longitude)).
				append(".xml?site=").append(getSiteSetting()).
				append("&ambiguous=true").
				toString();

		HttpGet httpGet = new HttpGet(uri);
		// makeRequest either returns a parsed Response or throws TransportException, so no null
		// check follows.
		Response pjResponse = makeRequest(httpGet);

		return getStoresFromResponse(pjResponse);

	}

	/**
	 * Plain-http variant; testSSL false makes getTestingBaseURI use the http scheme.
	 */
	@Override
	public StoreSearchResult getStoresByCampusBuilding(StoreType storeType,
			long campusBuildingId, String bldBuss, String bldRoom) {
		return getStoresByCampusBuilding(storeType, campusBuildingId, bldBuss, bldRoom, false);
	}

	/**
	 * Building business and room are URL-encoded and blank ones become "-"; for example CARRYOUT,
	 * building 42, business "" and room "101" gives
	 * "stores/search/campusBuilding/carryout/42/-/101.xml?site=...&ambiguous=true".
	 */
	public StoreSearchResult getStoresByCampusBuilding(StoreType storeType,
			long campusBuildingId, String bldBuss, String bldRoom, boolean testSSL) {
		// getTestingBaseURI keeps the /services/ path even when testSSL switches the scheme to
		// https.
		String uri = new StringBuilder(getTestingBaseURI(testSSL)).
				append("stores/search/campusBuilding/").
				append(restfulPathForStoreType(storeType)).
				append(campusBuildingId).
				append("/").
				append(restfulPathForStringValues(bldBuss)).
				append("/").
				append(restfulPathForStringValues(bldRoom)).
				append(".xml?site=").append(getSiteSetting()).
				append("&ambiguous=true").toString();

		HttpGet httpGet = new HttpGet(uri);

		return getSearchResultFromResponse(makeRequest(httpGet));

	}
	
	@Override
	public StoreSearchResult getStoresByAddress(StoreType storeType,
			GeoAddress address) {
		// Plain-http variant of the address search.
		return getStoresByAddress(storeType, address, false);
	}
	
	public StoreSearchResult getStoresByAddress(StoreType storeType,
			GeoAddress address, boolean testSSL) {
		
		// The location type is sent only for delivery searches; for any other type it stays null
		// and is written as "-".
		String locType = null;
				
		// address must be non-null, and for DELIVERY its location type must be non-null too, or
		// this line throws before any request is made.
		if (storeType == StoreType.DELIVERY)
			locType = address.getLocationType().getLocationType();

		// Eight segments in fixed order: location type, address 1, apt code, address 2, city,
		// state, country type, zip; for example a carryout search with only "1 Elm St",
		// "Sampletown", "ST" and "00000" set yields "-/1%20Elm%20St/-/-/Sampletown/ST/-/00000".
		String uri = new StringBuilder(getTestingBaseURI(testSSL)).
				append("stores/search/").
				append(restfulPathForStoreType(storeType)).
				append(restfulPathForAddressItems(
						locType,
						address.getAddress1(),
						address.getAptCode(),
						address.getAddress2(),
						address.getCity(),
						address.getState(),
						address.getCountryType(),
						address.getZipCode())).
				append(".xml?site=").append(getSiteSetting()).
				append("&ambiguous=true").
				toString();

		HttpGet httpGet = new HttpGet(uri);

		return getSearchResultFromResponse(makeRequest(httpGet));
	}
	
	/**
	 * Sorts StoreSearchWrapper elements into delivery, carryout and ambiguous buckets by their
	 * type string; if two wrappers share a type, the later one's list is set last.
	 */
	public StoreSearchResult getSearchResultFromResponse(Response pjResponse){
		// Always returns a result object, even when no element matches.
		StoreSearchResult searchResult = new StoreSearchResult();
		for (DataElement dataElement : pjResponse.getData()) {
			try {
				// A data element of another class throws ClassCastException here, which the catch
				// below absorbs, so that element is skipped and the loop continues.
				StoreSearchWrapper wrapper = (StoreSearchWrapper) dataElement;
				String type = wrapper.getType();
                // Types are matched case-insensitively; a null or unrecognised type leaves the
                // result unchanged.
                if(type != null) {
                    if (type.equalsIgnoreCase("delivery")) {
                        searchResult.setDeliveryStores(wrapper.getStores());
                    }
                    else if (type.equalsIgnoreCase("carryout")) {
                        searchResult.setCarryoutStores(wrapper.getStores());
                    }
                    else if(type.equalsIgnoreCase("ambiguous")){
                        searchResult.setAmbiguousLocations(wrapper.getLocations());
                    }
                }
			}
			catch(Exception e){

			}
		}
		return searchResult;
	}

	/*
	 * Merges duplicate stores and discards those that are not active
	 */
	private List<Store> getStoresFromResponse(Response pjResponse) {
		// Keyed by store id so repeated stores merge, and LinkedHashMap keeps first-seen order;
		// for example id 12 listed as carryout in one wrapper and as delivery in another becomes
		// one Store 12 whose type list holds both.
		LinkedHashMap<Integer, Store> stores = new LinkedHashMap<Integer, Store>();
		for (DataElement dataElement : pjResponse.getData()) {
			// Unlike getSearchResultFromResponse, this cast is unguarded, and a ClassCastException
			// escapes unwrapped because it occurs outside makeRequest.
			StoreSearchWrapper wrapper = (StoreSearchWrapper) dataElement;

			for (Store store : wrapper.getStores()) {
				// Tri-state: null is logged as an unknown status and skipped, false is skipped
				// silently, and only true is kept.
				Boolean shouldAdd = store.isActive();
				if (shouldAdd == null) {
					log.severe("Unknown status " + store.getStoreStatus());
				} else if (shouldAdd) {
					// The first Store object seen for an id is kept; later copies only add their
					// store types to it.
					if (stores.containsKey(store.getId())) {
						Store previouslyEncountered = stores.get(store.getId());
						previouslyEncountered.getStoreTypes().addAll(
								store.getStoreTypes());
					} else {
						stores.put(store.getId(), store);
					}
				}
			}

		}

		// Returns a new list in first-seen order, so callers can change it without affecting the
		// map.
		return new ArrayList<Store>(stores.values());
	}

	/**
	 * CARRYOUT maps to "carryout/", DELIVERY to "delivery/", and any other value, null included,
	 * to an empty segment so the path simply omits it.
	 */
	private String restfulPathForStoreType(StoreType storeType) {
		return StoreType.CARRYOUT.equals(storeType) ? "carryout/"
				: (StoreType.DELIVERY.equals(storeType) ? "delivery/" : "");
	}

	/**
	 * Double.toString feeds the joiner, so 38.25 and -85.75 become "38.25/-85.75"; '-' and '.'
	 * pass through URL encoding unchanged.
	 */
	private static String restfulPathForGeoLocation(double latitude,
			double longitude) {
		return restfulPathForStringValues(Double.toString(latitude), Double
				.toString(longitude));
	}

	/**
	 * Pure pass-through that gives address call sites a descriptive name.
	 */
	private static String restfulPathForAddressItems(String... addressItems) {
		return restfulPathForStringValues(addressItems);
	}

	/**
	 * Joins the URL-encoded values with "/", writing "-" for blank values.
	 * 
	 * Example: from "100 Main Street", "", "Sampletown", "ST", "00000" to
	 * "100%20Main%20Street/-/Sampletown/ST/00000"
	 * 
	 */
	private static String restfulPathForStringValues(String... addressItems) {
		// Segments are separated only between items, so no leading or trailing slash is produced.
		StringBuilder restful = new StringBuilder();
		// URLCodec encodes with UTF-8 by default and writes spaces as '+'.
		URLCodec codec = new URLCodec();
		for (String item : addressItems) {
			if (restful.length() > 0) {
				restful.append("/");
			}

			try {
				// blankProtect runs before encoding, so null and "" become "-", while a
				// whitespace-only value is encoded, for example " " becomes "+" and then "%20".
				restful.append(codec.encode(blankProtect(item)));
			} catch (EncoderException e) {
				// The checked exception becomes a plain RuntimeException, not a
				// TransportException.
				throw new RuntimeException(e);
			}
		}
		// Only codec-made '+' signs are spaces here, because a literal '+' in the input is already
		// encoded as %2B, so the replace cannot corrupt it.
		return restful.toString().replace("+", "%20");
	}

	/**
	 * Only null and the empty string count as blank.
	 */
	private static String blankProtect(String item) {
		return (item == null || item.length() == 0) ? "-" : item;
	}

	/**
	 * Runs during initializeApplication and issues two requests, the init call and the national
	 * banners call, before notifying the handler.
	 */
	private void getInitData() {
		// The site appears lower-cased in the path and upper-cased in the query; for example site
		// "android" gives "init/android.xml?site=ANDROID&androidNewMenu=true".
		HttpGet httpGet = new HttpGet(String.format(
				"%sinit/%s.xml?site=%s&androidNewMenu=true", getBaseInsecureURI(),
				getSiteSetting().toLowerCase(), getSiteSetting()));

		Response pjResponse = makeRequest(httpGet);
		AppInitWrapper initWrapper = null;
		NavigationWrapper navigationWrapper = null;
		ApplicationMessageWrapper messageWrapper = null;

		// If a type appears more than once the last element wins; any wrapper that is absent stays
		// null and is passed to initialized as null.
		for (DataElement dataElement : pjResponse.getData()) {
			if (dataElement instanceof AppInitWrapper) {
				initWrapper = (AppInitWrapper) dataElement;
			}

			if (dataElement instanceof NavigationWrapper) {
				navigationWrapper = (NavigationWrapper) dataElement;
			}

			if (dataElement instanceof ApplicationMessageWrapper) {
				messageWrapper = (ApplicationMessageWrapper) dataElement;
			}
		}
		
		// Fetched before the initialized callback so the handler receives init data and banners
		// together.
		List<NationalBanner> nationalBanners = getNationalBanners();

		eventHandler.initialized(initWrapper, navigationWrapper,
				messageWrapper, nationalBanners);
		
		// the toppings come from local XML and are passed straight to the callback
		eventHandler.animationToppingSet(getAnimationData());

	}

	/**
	 * Single entry point for every network call, so callers see either a Response or a
	 * TransportException.
	 */
	private Response makeRequest(HttpRequestBase request) {
		try {
			return makeRequestImpl(request);
		}
		catch (TransportException te) {
			// Rethrown as-is so an existing TransportException is not wrapped a second time.
			throw te;
		}
		catch (Exception e) {
			// Anything else, such as I/O, HTTP or XML parsing failures, is wrapped into
			// TransportException.
			throw new TransportException(e);
		}
	}

	/**
	 * Protected, so a subclass can replace the network step while keeping makeRequest's exception
	 * wrapping.
	 */
	protected Response makeRequestImpl(HttpRequestBase request) throws Exception {

		log.info("[URI] " + request.getURI().toString());

		// Handler-supplied cookies go on as raw Cookie headers before execution, in addition to
		// whatever the client's own cookie store sends.
		setClientCookies(request);

        for (Cookie cookie : httpClient.getCookieStore().getCookies()) {
            log.info("[COOKIE] " + cookie.getName() + ": " + cookie.getValue());
        }

		// Request headers are logged only after execution, so the log shows the headers present on
		// the request object at that point.
		HttpResponse httpResponse = httpClient.execute(request);
		
		for (Header header : request.getAllHeaders()) {
			log.info("[REQUEST HEADER] " + header.getName() + ": " + header.getValue());
		}

		for (Header header : httpResponse.getAllHeaders()) {
			log.info("[RESPONSE HEADER] " + header.getName() + ": " + header.getValue());
		}

		// grab the states of the customer and cart cookies
        for (Header header : httpResponse.getAllHeaders()) {
            // This is a prefix match on the whole Set-Cookie value, and the full header text,
            // attributes included, is passed to cookieSet; a header can match both names only if
            // it starts with both prefixes.
            if ("Set-Cookie".equals(header.getName()) && header.getValue().startsWith("pjCustomer")) {
                eventHandler.cookieSet("pjCustomer", header.getValue());
            }

            if ("Set-Cookie".equals(header.getName()) && header.getValue().startsWith("pjCart")) {
                eventHandler.cookieSet("pjCart", header.getValue());
            }
        }

		HttpEntity entity = httpResponse.getEntity();
		InputStream inputStream = entity.getContent();

		// The body is buffered fully so it can be logged and then parsed from memory; the network
		// stream cannot be read twice.
		byte[] data = copyStream(inputStream);

		log.info("Status: " + httpResponse.getStatusLine());

		log.info("Redirect to: " + httpResponse.getFirstHeader("location"));

		logResponse(data);

		// Closed only after the copy, which consumes the entity completely.
		inputStream.close();

		// A body that is not a valid Response document throws here and becomes a
		// TransportException in makeRequest.
		Response response = serializer.read(Response.class,
				new ByteArrayInputStream(data));

		// on an error response, pass the customer, cart and checkout token data
		// to the event handler right away
		if ("ERROR".equals(response.getStatus())) {
			// On an ERROR status, customer data, cart and checkout token are pushed immediately;
			// the token is taken only from a GlobalRuleWrapper whose code is "_synchronizerToken".
			for (DataElement de : response.getData()) {
				if (de instanceof CustomerWrapper) {
					eventHandler.updateCustomerData((CustomerWrapper)de);
				} else if (de instanceof CartWrapper) {
					ShoppingCart cart = ((CartWrapper)de).getShoppingCart();
					eventHandler.cartSet(cart);
				} else if (de instanceof GlobalRuleWrapper && "_synchronizerToken".equals(((GlobalRuleWrapper)de).getCode())) {
					eventHandler.checkoutTokenSet(((GlobalRuleWrapper)de).getValue());					
				}
			}
		}
		

		// Messages are handled in document order, so alerts before a session-expired message are
		// already queued when the exception is thrown.
		for (Message message : response.getMessages()) {
			String title = message.getTitle();

			if (title != null && title.equalsIgnoreCase("Session Expired")) {
				// Thrown before the response is returned, so the caller gets no data, and later
				// messages in the list are never queued.
				throw new TransportSessionExpiredException(title);
			}

			String code = message.getCode();
			// Every message whose code is not exactly "OK_INFO", a null code included, is queued
			// as an alert.
			if (!"OK_INFO".equals(code)) {
				eventHandler.addPendingAlertMessage(message);
			}
		}

		return response;

	}

	/**
	 * Logs the body in chunks of at most 2048 bytes, each decoded with the platform default
	 * charset.
	 */
	private void logResponse(byte[] bytes) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

		byte[] buff = new byte[2048];
		int length;
		// ByteArrayInputStream.read returns -1 at the end and never 0 for a non-empty buffer, so
		// the > 0 test ends the loop exactly at the end.
		while ((length = bais.read(buff)) > 0) {
			log.info("Data: " + new String(buff, 0, length));
		}
	}

	/**
	 * Reads until end of stream and returns every byte read; an empty body gives an empty array.
	 */
	private byte[] copyStream(InputStream inputStream) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		byte[] buf = new byte[1024];
		int len;
		while ((len = inputStream.read(buf, 0, 1024)) != -1) {
			bos.write(buf, 0, len);
		}

		return bos.toByteArray();
	}

	// PUBLIC API

	@Override
	public boolean authenticateUser(final String emailAddress,
			final String password, final boolean stayLoggedIn) {
        // Starts false and becomes true only on a non-error response that carries data.
        boolean authenticated = false;
        // A fresh session is opened first, so sign-in runs against a newly initialised server
        // session and its store data is handled first.
        initializeSession();
		// Issue a REST POST to /secure/services/customer/authenticate.xml
		HttpPost customerPost = new RequestBuilder(getBaseSecureURI()
				+ "customer/authenticate.xml", serializer,
				new CustomerSigninRequest(emailAddress, password, stayLoggedIn, false)).buildPost(getSiteSetting());

		// Credentials travel in the XML body of a POST to the secure root.
		final Response response = makeRequest(customerPost);

		// any non-error response carrying data counts as a successful sign-in

		if (response != null && response.getData() != null && !"ERROR".equals(response.getStatus())) {

			// Also clears cached menu product groups, since the signed-in customer's store data
			// may differ.
			handleStoreResponse(response.getData());
            authenticated = true;
		}

        return authenticated;
	}

	@Override
	public void getStoreMenu() {

		// Insecure root; the response goes through handleStoreResponse, which clears cached menu
		// entries.
		Response response = makeRequest(new HttpGet(getBaseInsecureURI()
				+ "store/menu.xml" + "?site=" + getSiteSetting()));

		if (response != null && response.getData() != null) {
			handleStoreResponse(response.getData());
		}
	}

	@Override
	public void manage() {
		// Secure root; customer data is fetched and handed to the handler.
		HttpGet httpGet = new HttpGet(new StringBuilder("").
				append(this.getBaseSecureURI()).
				append("customer/manage.xml").
				append("?site=").
				append(getSiteSetting()).
				toString());

		final Response customerResponse = makeRequest(httpGet);
		// Passes null to the handler when the response has no CustomerWrapper.
		eventHandler.updateCustomerData(customerResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void signOut() {
		//clear current session
		HttpGet httpGet = new HttpGet(new StringBuilder("").
				append(this.getBaseInsecureURI()).
				append("customer/signout.xml").
				append("?site=").
				append(getSiteSetting()).
				toString());

		
		callCache.remove(SESSION_COOKIE);
		// Only the side effects in makeRequestImpl matter here; the response itself is not read.
		makeRequest(httpGet);
		callCache.remove(SESSION_COOKIE);
		//start a new session
		initializeSession();
	}

	@Override
	public void shutdown() {
		// Requires initializeApplication to have created the client; after this, requests fail
		// until initializeApplication runs again.
		httpClient.getConnectionManager().shutdown();
	}

	@Override
	public void initializeSession(){
		// Insecure root; for example site "android" gives
		// "init/session.xml?site=ANDROID&androidNewMenu=true".
		HttpGet httpGet = new HttpGet(getBaseInsecureURI() +
				String.format("init/session.xml?site=%s&androidNewMenu=true", getSiteSetting()));
		
		Response pjResponse = makeRequest(httpGet);
		// The session response is routed like a store change, so customer, menu, cart and
		// navigation data are dispatched and cached menus are cleared.
		handleStoreResponse(pjResponse.getData());
	}
	
	private void setClientCookies(HttpRequestBase request){
		// A null or empty cookie list adds no headers.
		if(eventHandler.getCookies() != null && !eventHandler.getCookies().isEmpty()) {
			for(String cookie: eventHandler.getCookies()){
				request.addHeader("Cookie", cookie);
				log.info("[PERSISTENT COOKIE] " + cookie);
			}
		}
	}

	@Override
	public void initializeApplication() {

		// Re-initialising shuts down the previous client's connection manager first; the new
		// client starts with an empty cookie store.
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
		}

		httpClient = new DefaultHttpClient();

		// Setup must follow creation because it configures the client just built.
		doHttpSetup();

		// Cleared so that no lookup results from the previous client or session are reused.
		callCache.clear();

		// Init data and toppings are delivered before the session exists; initializeSession then
		// obtains the session.
		getInitData();

		//obtain a web session when first starting up.
		initializeSession();

	}

	@Override
	public void setStore(boolean secureRequest, final int storeId,
                         final StoreType storeType) {

		// secureRequest picks the service root, and the type segment is upper-cased; for example
		// DELIVERY and store 1234 give "store/set/DELIVERY/1234.xml?site=...", while an unknown
		// type omits the segment.
		final String storeIdUri = new StringBuilder(getBaseUri(secureRequest)).
				append("store/set/").
				append(restfulPathForStoreType(storeType).toUpperCase()).
				append(storeId).
				append(".xml?site=").
				append(getSiteSetting()).
				toString();

		final HttpGet storeSet = new HttpGet(storeIdUri);
		final Response response = makeRequest(storeSet);
		handleStoreResponse(response.getData());

	}

	/**
	 * Common handler for session, sign-in, menu and store-change responses; it invalidates menu
	 * caches before dispatching data.
	 */
	private void handleStoreResponse(final List<DataElement> data) {

		// clear previously loaded menus
		Set<Entry<String, Object>> entrySet = callCache.entrySet();
		// Removal goes through the iterator so that deleting entries while iterating does not
		// throw ConcurrentModificationException.
		Iterator<Entry<String, Object>> iter = entrySet.iterator();
		while (iter.hasNext()) {
			Entry<String, Object> entry = iter.next();

			if (entry.getKey().startsWith("menu_")) {
				// Only keys starting with "menu_" are dropped; campus and building entries survive
				// a store change.
				iter.remove();
			}
		}

		// Each element triggers at most one callback; elements of other classes are ignored.
		for (DataElement dataElement : data) {
			if (dataElement instanceof CustomerWrapper) {
				eventHandler.updateCustomerData((CustomerWrapper) dataElement);
			} else if (dataElement instanceof MenuWrapper) {
				eventHandler.menuSet(((MenuWrapper)dataElement).getMenuCategories());				
			} else if (dataElement instanceof CartWrapper) {
				eventHandler.cartSet(((CartWrapper)dataElement).getShoppingCart());
			} else if(dataElement instanceof OrderWrapper){
                 eventHandler.navigationSet(((OrderWrapper)dataElement).getNavigationElements(), ((OrderWrapper)dataElement).getMenuCategories());
			}
		}
	}

	@Override
	public List<Campus> getCampuses(int type, long territoryID) {
		// One cache entry per type and territory; for example type 2 and territory 15 use key
		// "campuses_2_15".
		final String key = "campuses_" + type + "_" + territoryID;
		if (!callCache.containsKey(key)) {
			final HttpGet httpGet = new HttpGet(getBaseInsecureURI()
					+ "territoryCampuses/" + type + "/" + territoryID
					+ ".xml?site=" + getSiteSetting());

			Response pjResponse = makeRequest(httpGet);
			CampusWrapper campusWrapper = pjResponse
					.getFirstDataInstanceOf(CampusWrapper.class);

			// Only a found wrapper is cached, so a response without one is fetched again on the
			// next call.
			if (campusWrapper != null) {
				callCache.put(key, campusWrapper);
			}
		}

		CampusWrapper cachedCampuses = (CampusWrapper) callCache.get(key);
		// Returns an empty list rather than null when nothing could be loaded.
		return cachedCampuses != null ? cachedCampuses.getCampuses() : Collections.<Campus>emptyList();
	}

	@Override
	public List<CampusBuilding> getBuildings(long campusId) {
		// One cache entry per campus, kept until initializeApplication clears the cache.
		final String key = "buildings_" + campusId;
		if (!callCache.containsKey(key)) {
			final HttpGet httpGet = new HttpGet(getBaseInsecureURI()
					+ "campusBuildings/" + campusId + ".xml?site="
					+ getSiteSetting());

			Response pjResponse = makeRequest(httpGet);
			CampusBuildingWrapper buildingWrapper = pjResponse
					.getFirstDataInstanceOf(CampusBuildingWrapper.class);

			// Only a found wrapper is cached; a missing one leads to a new request next time.
			if (buildingWrapper != null) {
				callCache.put(key, buildingWrapper);
			}
		}

		CampusBuildingWrapper cachedBuildings = (CampusBuildingWrapper) callCache.get(key);
		return cachedBuildings != null ? cachedBuildings.getBuildings() : Collections.<CampusBuilding>emptyList();
	}

	@Override
	public List<ProductGroup> getMenuProductGroups(String menuCategoryID, String menuSectionCategoryID, boolean isMainMenu) {
		// The "menu_" prefix ties these entries to handleStoreResponse, which drops them whenever
		// store data arrives; for example IDs "10" and "3" give key "menu_10_3".
		final String key = String.format("menu_%s_%s", menuCategoryID,
				menuSectionCategoryID);
		if (!callCache.containsKey(key)) {
			// isMainMenu chooses the "MENU" or "ORDER" path segment.
			final HttpGet httpGet = new HttpGet(new StringBuilder().
					append(this.getBaseInsecureURI()).
					append("store/menu/products/").
					append((isMainMenu ? "MENU" : "ORDER") + "/").
					append(menuCategoryID).
					append("/").
					append(menuSectionCategoryID).
					append(".xml?site=").
					append(getSiteSetting()).
					toString());

			Response pjResponse = makeRequest(httpGet);
			ProductGroupWrapper productGroupWrapper = pjResponse
					.getFirstDataInstanceOf(ProductGroupWrapper.class);

			// Only a found wrapper is cached; an empty result leaves the key absent.
			if (productGroupWrapper != null) {
				callCache.put(key, productGroupWrapper);
			}
		}

		ProductGroupWrapper cachedGroups = (ProductGroupWrapper) callCache.get(key);
		return cachedGroups != null ? cachedGroups.getProductGroups() : Collections.<ProductGroup>emptyList();
	}

	@Override
	public List<OrderBuilder> getOrderBuilderList(String productGroupId,
                                                  String sku, int qty) {

		// The path parts are concatenated as given, with no encoding, and the result is never
		// cached.
		String url = "build/product/" + productGroupId + "/" + sku + "/"
				+ qty;
		final HttpGet httpGet = new HttpGet(getBaseInsecureURI() + url
				+ ".xml?site=" + getSiteSetting());

		Response pjResponse = makeRequest(httpGet);
        OrderBuilderWrapper obWrapper =  pjResponse
                .getFirstDataInstanceOf(OrderBuilderWrapper.class);

        // Returns an empty list when the response has no OrderBuilderWrapper.
        if(obWrapper == null)
            return Collections.emptyList();
        else
            return obWrapper.getOrderBuilders();

	}

	@Override
	public String buildAssetURL(String resource) {
		// Always plain http with resource appended directly after the asset host, so resource must
		// begin with its own path separator.
		return "http://" + assetHost + resource;
	}

	/**
	 * Drops the session cookie while keeping all other cookies.
	 */
	@Override
	public void simulateSessionReset() {
		// Requires the HTTP client from initializeApplication.
		CookieStore cookieStore = httpClient.getCookieStore();
		// The list is read before the store is cleared; the store is then refilled from it with
		// every cookie whose name is not the session cookie.
		List<Cookie> cookies = cookieStore.getCookies();
		cookieStore.clear();

		for (Cookie cookie : cookies) {
			if (!SESSION_COOKIE.equals(cookie.getName())) {
				cookieStore.addCookie(cookie);
			}
		}

	}

	@Override
	public void addToCart(String productGroupId, String sku, int quantity) {
		// A one-item request; the request body carries product group, SKU and quantity.
		ProductItem item = new ProductItem(productGroupId, sku, quantity);
		AddProductsRequest req = new AddProductsRequest();
		req.addItem(item);

		Response pjResponse = makeRequest(new RequestBuilder(getBaseInsecureURI()
				+ "cart/add-multiple.xml", serializer, req).buildPost(getSiteSetting()));

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		// The cart is updated only when the response carries a CartWrapper.
		if (cartWrapper != null)
			eventHandler.cartSet(cartWrapper.getShoppingCart());

	}

	@Override
	public void addToCart(OrderBuilder orderBuilder) {
		// Delegates to the list form with one builder.
		addToCart(Collections.singletonList(orderBuilder));
	}

	@Override
	public void addToCart(List<OrderBuilder> orderBuilders) {
		// Sends a trimmed copy of each builder, not the caller's objects.
		OrderBuilderListView orderBuilderListView = buildOutgoingOrderBuilderListView(orderBuilders);
		
		Response pjResponse = makeRequest(new RequestBuilder(getBaseInsecureURI()
				+ "cart/add/orderbuilder.xml?site=" + getSiteSetting(), serializer,
				orderBuilderListView).buildPost(getSiteSetting()));

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null) {
			eventHandler.cartSet(cartWrapper.getShoppingCart());
		}
	}

	/**
	 * Copies five fields (configurable, deal item, configuration id, cart item id, selected
	 * configuration) into fresh OrderBuilder objects in the same order; any other field of the
	 * input is not sent, and an empty input gives an empty list.
	 */
	private OrderBuilderListView buildOutgoingOrderBuilderListView(
			List<OrderBuilder> orderBuilders) {
		OrderBuilderListView orderBuilderListView = new OrderBuilderListView();
		
		List<OrderBuilder> buildersBeingSent = new LinkedList<OrderBuilder>();
		for (OrderBuilder orderBuilder : orderBuilders) {
			OrderBuilder newOrderBuilder = new OrderBuilder();
			buildersBeingSent.add(newOrderBuilder);
			newOrderBuilder.setConfigurable(orderBuilder.getConfigurable());
			newOrderBuilder.setDealItem(orderBuilder.getDealItem());
			newOrderBuilder.setProductConfigurationId(orderBuilder.getProductConfigurationId());
			newOrderBuilder.setCartItemId(orderBuilder.getCartItemId());
			newOrderBuilder.setSelectedConfiguration(orderBuilder.getSelectedConfiguration());
		}
		orderBuilderListView.setOrderBuilders(buildersBeingSent);
		return orderBuilderListView;
	}

	@Override
	public void forgotPassword(String email, String lastName) {
		
		// A POST with no body; email and last name travel as path segments.
		HttpPost forgotPasswordRequest = new RequestBuilder(getBaseSecureURI()
				+ String.format("customer/forgotPassword/%s/%s.xml", email, lastName), 
                serializer, null)
				.buildPost(getSiteSetting());
		
		makeRequest(forgotPasswordRequest);
	}

	@Override
	public void clearCart() {
		Response pjResponse = makeRequest(new HttpGet(getBaseInsecureURI()
				+ "cart/clear.xml?site=" + getSiteSetting()));

		// Every CartWrapper in the response is passed to cartSet in document order.
		for (DataElement dataElement : pjResponse.getData()) {
			if (dataElement instanceof CartWrapper) {
				ShoppingCart cart = ((CartWrapper)dataElement).getShoppingCart();
				eventHandler.cartSet(cart);
			}
		}

	}
	
	@Override
	public void swapCart(){
		// Uses the secure root, unlike clearCart.
		Response pjResponse = makeRequest(new HttpGet(getBaseSecureURI()
				+ "cart/swapCart.xml?site=" + getSiteSetting()));

		for (DataElement dataElement : pjResponse.getData()) {
			if (dataElement instanceof CartWrapper) {
				ShoppingCart cart = ((CartWrapper)dataElement).getShoppingCart();
				eventHandler.cartSet(cart);
			}
		}
	}

	@Override
	public void getCurrentCart() {

		Response pjResponse = makeRequest(new HttpGet(getBaseInsecureURI()
				+ "cart/current.xml?site=" + getSiteSetting()));

		// Dispatches customer, cart and checkout token in document order.
		for (DataElement dataElement : pjResponse.getData()) {
			if (dataElement instanceof CustomerWrapper) {
				eventHandler.updateCustomerData((CustomerWrapper)dataElement);
			} else if (dataElement instanceof CartWrapper) {
				ShoppingCart cart = ((CartWrapper)dataElement).getShoppingCart();
				eventHandler.cartSet(cart);
			} else if (dataElement instanceof GlobalRuleWrapper) {
				String checkoutToken = ((GlobalRuleWrapper)dataElement).getValue();
				eventHandler.checkoutTokenSet(checkoutToken);
			}
		}
	}

	@Override
	public void checkout() {

		// Secure root; the response may carry a suggested cart besides the current one.
		Response pjResponse = makeRequest(new HttpGet(getBaseSecureURI()
				+ "cart/checkout.xml?site=" + getSiteSetting()));
		
		// On an ERROR status, makeRequestImpl has already pushed customer, cart and token once, so
		// the handler can receive those elements twice.
		for (DataElement dataElement : pjResponse.getData()) {
			if (dataElement instanceof CustomerWrapper) {
				eventHandler.updateCustomerData((CustomerWrapper)dataElement);
			} else if (dataElement instanceof CartWrapper) {
				ShoppingCart cart = ((CartWrapper)dataElement).getShoppingCart();
				eventHandler.cartSet(cart);
			} else if (dataElement instanceof SuggestedCartWrapper) {
				ShoppingCart cart = ((SuggestedCartWrapper)dataElement).getShoppingCart();
				eventHandler.suggestedCartSet(cart);
			} else if (dataElement instanceof GlobalRuleWrapper) {
				String checkoutToken = ((GlobalRuleWrapper)dataElement).getValue();
				eventHandler.checkoutTokenSet(checkoutToken);
			}
		}
	}

	@Override
	public SubmitOrderResponse placeOrder(CheckoutRequest request, String token) {
		
		// The synchronizer token goes into the query string alongside the site, and the checkout
		// request travels as the POST body.
		RequestBuilder requestBuilder = new RequestBuilder(getBaseSecureURI() + "cart/place-order.xml?site=" + getSiteSetting() + "&_synchronizerToken=" + token, serializer, request);
		Response pjResponse = makeRequest(requestBuilder.buildPost(getSiteSetting()));

		SubmitOrderResponse submitOrderResponse = null;
		ConfirmationWrapper confirmationWrapper = pjResponse.getFirstDataInstanceOf(ConfirmationWrapper.class);
		// Returns null when no confirmation is present, and then the cart is left as it is.
		if (confirmationWrapper != null) {
			submitOrderResponse = confirmationWrapper.getSubmitOrderResponse();
			// The cart is cleared through cartSet(null) only when a confirmation exists and the
			// status is not ERROR.
			if (!"ERROR".equals(pjResponse.getStatus()))
				eventHandler.cartSet(null);
		}
		
		// Customer data is pushed whether or not the order succeeded.
		CustomerWrapper customerWrapper = pjResponse.getFirstDataInstanceOf(CustomerWrapper.class);
		if (customerWrapper != null) {
			eventHandler.updateCustomerData(customerWrapper);
		}
		
		return submitOrderResponse;
	}

	@Override
	public List<Deal> getDeals() {
		// Plain-http variant.
		return getDeals(false);
	}
	
	public String getTestingBaseURI(boolean testSSL){
		// Switches only the scheme; the path stays /services/, never /secure/services/.
		return ((testSSL) ? "https" : "http") + "://" + host + "/services/";
	}
	
	public List<Deal> getDeals(boolean testSSL) {
		// Deals are fetched on every call; nothing is cached.
		String url = getTestingBaseURI(testSSL) + "store/deals.xml?site=" + getSiteSetting();
		
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

        DealWrapper dWrapper = pjResponse
                .getFirstDataInstanceOf(DealWrapper.class);

        // Returns an empty list when the response has no DealWrapper.
        if(dWrapper == null)
            return Collections.emptyList();
        else
            return dWrapper.getDeals();
	}

	@Override
	public List<OrderBuilder> getDealDetails(int dealId) {
		
		// For example deal 7 with site "android" gives "build/deal/7.xml?site=ANDROID".
		String url = getBaseInsecureURI() + String.format("build/deal/%s.xml?site=%s", dealId,  getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		
		Response pjResponse = makeRequest(httpGet);

        OrderBuilderWrapper obWrapper = pjResponse
                .getFirstDataInstanceOf(OrderBuilderWrapper.class);

        // Returns an empty list when the response has no OrderBuilderWrapper.
        if(obWrapper == null)
            return Collections.emptyList();
        else
            return obWrapper.getOrderBuilders();

	}

	@Override
	public void removeCartItem(Integer cartItemId) {
		
		// The updated cart comes back in the same response and is pushed to the handler.
		HttpGet httpGet = new HttpGet(getBaseInsecureURI() + "cart/remove/" + cartItemId + ".xml?site=" + getSiteSetting());
		
		Response pjResponse = makeRequest(httpGet);

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null)
			eventHandler.cartSet(cartWrapper.getShoppingCart());

	}

	@Override
	public List<OrderBuilder> editProductCartItem(Integer cartItemId) {
		
		// Returns the builders that describe an existing cart item so it can be reconfigured.
		HttpGet httpGet = new HttpGet(getBaseInsecureURI() + String.format("cart/edit/%s.xml?site=%s", cartItemId, getSiteSetting()));
		
		Response pjResponse = makeRequest(httpGet);
        OrderBuilderWrapper obWrapper = pjResponse
                .getFirstDataInstanceOf(OrderBuilderWrapper.class);

        if(obWrapper == null)
            return Collections.emptyList();
        else
            return obWrapper.getOrderBuilders();

	}
	
	@Override
	public void updateNonConfigurableCartItem(Integer cartItemId, Integer quantity) {
		
        // For example item 5 with quantity 2 gives "cart/update/5/2.xml?site=..."; the cart is
        // pushed only if present.
        HttpGet httpGet = new HttpGet(getBaseInsecureURI() + String.format("cart/update/%s/%s.xml?site=%s", cartItemId, quantity, getSiteSetting()));

        Response pjResponse = makeRequest(httpGet);

        CartWrapper cartWrapper = pjResponse
                .getFirstDataInstanceOf(CartWrapper.class);
        if (cartWrapper != null)
        	eventHandler.cartSet(cartWrapper.getShoppingCart());
		
	}

	
	/*
	 * Reads the toppings tree from the local XML file.
	 */
	@Override
	public List<AnimationTopping> getAnimationData() {
		// Reads local data, not the network, so it works without a client or session.
		InputStream inputStream = localXMLLoader.loadToppingsData();
		try {
			// Parsed with the same serializer and Response model as network replies.
			Response response = serializer.read(Response.class, inputStream);
			AnimationWrapper aWrapper = response.getFirstDataInstanceOf(AnimationWrapper.class);
			inputStream.close();
			if (aWrapper != null) { 
				return aWrapper.getToppings();
			}
			else {
				return Collections.emptyList();
			}
		} catch (Exception e) {
            // Any failure, including a missing or malformed file, is wrapped with a fixed message.
            throw new TransportException("Error loading animation data", e);
		}                
	}
	
	@Override
	public void register(RegistrationRequest request){
		// Registration posts to the secure root; the handler receives the new customer or null.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/register.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}
	
	@Override
	public void updatePersonalInfo(PersonalInfoRequest request){
		// Posts the request body and pushes the returned customer, or null, to the handler.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/update/personalInfo.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}
	
	@Override
	public void changeEmail(ChangeEmailRequest request){
		// Same pattern as the other customer updates: POST to the secure root, then
		// updateCustomerData.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/update/email.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}
	
	@Override
	public void changePassword(ChangePasswordRequest request){
		// The password change posts to the secure root; the returned customer, or null, goes to
		// the handler.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/update/password.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}
	
	@Override
	public void changeCommunicationPreferences(ChangeCommRequest request){
		// Posts communication preferences and pushes the returned customer, or null, to the
		// handler.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/update/commPref.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void suggestLocation(SuggestLocationRequest request) {
		// Insecure POST whose response is used only for the side effects in makeRequestImpl.
		makeRequest(new RequestBuilder(getBaseInsecureURI() + "suggest/location.xml",
				serializer, request).buildPost(getSiteSetting()));
	}

	private List<NationalBanner> getNationalBanners() {
		// Used by getInitData, always over plain http.
		return getNationalBanners(false);
	}
	
	public List<NationalBanner> getNationalBanners(boolean testSSL) {
		// Fetched on each call; nothing is cached.
		String url = getTestingBaseURI(testSSL) + "nationalbanners.xml?site=" + getSiteSetting();
		
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		NationalBannerWrapper nbWrapper = pjResponse
                .getFirstDataInstanceOf(NationalBannerWrapper.class);

        // Returns an empty list when the response has no NationalBannerWrapper.
        if(nbWrapper == null)
            return Collections.emptyList();
        else
            return nbWrapper.getNationalBanners();
	}
	

	@Override
	public List<OrderBuilder> getUpsell(int upsellId, int dealId) {
		// For example upsell 3 and deal 7 give "build/upselldeal/3/7.xml?site=...".
		String url = getBaseInsecureURI() + String.format("build/upselldeal/%s/%s.xml?site=%s", upsellId, dealId, getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		
		Response pjResponse = makeRequest(httpGet);

        OrderBuilderWrapper obWrapper = pjResponse
                .getFirstDataInstanceOf(OrderBuilderWrapper.class);

        if(obWrapper == null)
            return Collections.emptyList();
        else
            return obWrapper.getOrderBuilders();
	}

	@Override
	public Promo getPromo(String promoCode) {
		// The code is URL-encoded through restfulPathForStringValues, so a blank code becomes "-";
		// for example "SAVE 10" becomes "SAVE%2010".
		String url = getBaseInsecureURI() + String.format("cart/get-promo-code/%s.xml?site=%s", restfulPathForStringValues(promoCode), getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

        PromoWrapper pWrapper = pjResponse
                .getFirstDataInstanceOf(PromoWrapper.class);

        // Returns null, not an empty object, when no promo is found.
        if(pWrapper == null)
            return null;
        else
            return pWrapper.getPromo();
	}

	@Override
	public void removeDiscountPromo(int promoId) {
		// The updated cart is pushed only if the response carries one.
		String url = getBaseInsecureURI() + String.format("cart/remove-promo-discount/%s.xml?site=%s", promoId, getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null)
			eventHandler.cartSet(cartWrapper.getShoppingCart());
		
	}

	@Override
	public void applyPromotion(String promoCode) {
		// The code is encoded the same way as in getPromo; the cart and customer points are pushed
		// independently, each only when present.
		String url = getBaseInsecureURI() + String.format("cart/apply-promo/%s.xml?site=%s", restfulPathForStringValues(promoCode), getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null)
			eventHandler.cartSet(cartWrapper.getShoppingCart());
		
		CustomerPointsWrapper cpWrapper = pjResponse
				.getFirstDataInstanceOf(CustomerPointsWrapper.class);
		if (cpWrapper != null)
			eventHandler.customerPointsSet(cpWrapper.getCustomerPoints());
	}
	
	@Override
	public void applyPromoPriceMatch(String promoCode, int howMany){
		// %d formats howMany as a decimal integer; the promo code is inserted as given.
		String url = getBaseInsecureURI() + String.format("cart/apply-promo-pricematch/%s/%d.xml?site=%s", promoCode, howMany, getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null)
			eventHandler.cartSet(cartWrapper.getShoppingCart());
		
		CustomerPointsWrapper cpWrapper = pjResponse
				.getFirstDataInstanceOf(CustomerPointsWrapper.class);
		if (cpWrapper != null)
			eventHandler.customerPointsSet(cpWrapper.getCustomerPoints());
	}

	@Override
	public List<OrderBuilder> getPromoDeal(int promoId, String promoCode, int dealId) {
		// Promo id, code and deal id form three path segments, inserted as given.
		String url = getBaseInsecureURI() + String.format("build/promodeal/%s/%s/%s.xml?site=%s", promoId, promoCode, dealId, getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		
		Response pjResponse = makeRequest(httpGet);

        OrderBuilderWrapper obWrapper = pjResponse
                .getFirstDataInstanceOf(OrderBuilderWrapper.class);

        if(obWrapper == null)
            return Collections.emptyList();
        else
            return obWrapper.getOrderBuilders();
	}
	
	@Override
	public void updateLocation(LocationRequest request){
		// Posts the location and pushes the returned customer, or null, to the handler.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/update/location.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}
	
	@Override
	public void papaPoints(boolean subscribe) {
		// The boolean is written as the literal path segment "true" or "false".
		String enrolled = subscribe ? "true" : "false";
		HttpGet httpGet = new HttpGet(getBaseSecureURI() + String.format("customer/enrollPapaPoints/%s.xml?site=%s", enrolled, getSiteSetting()));
		
		Response pjResponse = makeRequest(httpGet);

		eventHandler.updateCustomerData(pjResponse
				.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void updateCreditCard(CreditCardUpdateRequest request) {
		// Secure POST of the card data; the returned customer, or null, goes to the handler.
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI() + "customer/update/payment.xml"
				, serializer, request).buildPost(getSiteSetting()));
		
		eventHandler.updateCustomerData(pjResponse.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void deleteCreditCard(int paymentId) {
		// For example payment 9 gives "customer/remove/payment/9.xml?site=..." on the secure root.
		String url = getBaseSecureURI() + String.format("customer/remove/payment/%s.xml?site=%s", paymentId,  getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		eventHandler.updateCustomerData(pjResponse
				.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void pastOrderAddToCart(int orderId) {
		// Past orders are added over the insecure root; the cart is pushed only if returned.
		String url = getBaseInsecureURI() + String.format("cart/add/pastOrder/%s.xml?site=%s", orderId,  getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null) {
			eventHandler.cartSet(cartWrapper.getShoppingCart());
		}
	}
	
	@Override
	public void faveAddToCart(int favoriteId){
		// A favorite is added to the cart over the insecure root; the cart is pushed only if
		// returned.
		String url = getBaseInsecureURI() + String.format("customer/favorite/cart/add/%s.xml?site=%s", favoriteId, getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		CartWrapper cartWrapper = pjResponse
				.getFirstDataInstanceOf(CartWrapper.class);
		if (cartWrapper != null) {
			eventHandler.cartSet(cartWrapper.getShoppingCart());
		}
	}

	@Override
	public void deleteFave(int favoriteId) {
		// Deletion uses the secure root and pushes the refreshed customer, or null.
		String url = getBaseSecureURI() + String.format("customer/favorite/delete/%s.xml?site=%s", favoriteId,  getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		eventHandler.updateCustomerData(pjResponse
				.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void deleteLocation(int addressUserId) {
		// Removes a saved address over the secure root and pushes the refreshed customer, or null.
		String url = getBaseSecureURI() + String.format("customer/remove/location/%s.xml?site=%s", addressUserId,  getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);

		eventHandler.updateCustomerData(pjResponse
				.getFirstDataInstanceOf(CustomerWrapper.class));
		
	}

	@Override
	public List<OrderBuilder> editFave(int faveId, int cartItemId, long dealItemId) {
		
		// Three ids form the path; for example favorite 4, cart item 5, deal item 6 give
		// "customer/favorite/cart/edit/4/5/6.xml?site=...".
		String url = getBaseInsecureURI() + String.format("customer/favorite/cart/edit/%s/%s/%s.xml?site=%s", faveId, cartItemId, dealItemId, getSiteSetting());
		HttpGet httpGet = new HttpGet(url);
		
		Response pjResponse = makeRequest(httpGet);
        OrderBuilderWrapper obWrapper = pjResponse
                .getFirstDataInstanceOf(OrderBuilderWrapper.class);

        if(obWrapper == null)
            return Collections.emptyList();
        else
            return obWrapper.getOrderBuilders();
        
	}

	@Override
	public void updateFave(List<OrderBuilder> orderBuilders) {
		
		// Reuses the same trimmed builder copy as addToCart.
		OrderBuilderListView orderBuilderListView = buildOutgoingOrderBuilderListView(orderBuilders);
		
		Response pjResponse = makeRequest(new RequestBuilder(getBaseSecureURI()
				+ "customer/favorite/cart/update.xml?site=" + getSiteSetting(), serializer,
				orderBuilderListView).buildPost(getSiteSetting()));

		eventHandler.updateCustomerData(pjResponse
				.getFirstDataInstanceOf(CustomerWrapper.class));
		
	}

	@Override
	public void addFave(String name) {
		// Falls back to the raw name if encoding fails.
		String encodedName = name;
		
		try {
			// ISO-8859-1 is a charset every Java platform must support, so the catch below does
			// not fire in practice.
			encodedName = URLEncoder.encode(name, "ISO-8859-1");
		} catch (UnsupportedEncodingException ignored) {
		}
		
		// URLEncoder writes spaces as '+', which a path segment would not read as a space; for
		// example "My Fave" becomes "My%20Fave".
		encodedName = encodedName.replace("+", "%20");
		
		HttpGet httpGet = new HttpGet(getBaseSecureURI() + String.format("customer/favorite/save/%s.xml?site=%s", encodedName, getSiteSetting()));

		Response pjResponse = makeRequest(httpGet);

		eventHandler.updateCustomerData(pjResponse
				.getFirstDataInstanceOf(CustomerWrapper.class));
	}

	@Override
	public void logEvent(String data) {
		// Plain form POST rather than an XML body, sent to the insecure root.
		HttpPost httpPost = new HttpPost(getBaseInsecureURI() + "logEvent.xml");
		try {
			List<NameValuePair> formParams = new ArrayList<NameValuePair>();
			formParams.add(new BasicNameValuePair("logtoken", "LOG_TOKEN_PLACEHOLDER"));
			formParams.add(new BasicNameValuePair("logdata", data));
			formParams.add(new BasicNameValuePair("site", getSiteSetting()));
			// The form entity is built with HttpClient's default form charset; any failure becomes
			// a TransportException before a request is sent.
			httpPost.setEntity(new UrlEncodedFormEntity(formParams));
		} catch (UnsupportedEncodingException e) {
            throw new TransportException(e);
		}
		catch (Exception e) {
            throw new TransportException(e);
		}

		// The response is not read; only the side effects in makeRequestImpl apply.
		makeRequest(httpPost);
	}
}
