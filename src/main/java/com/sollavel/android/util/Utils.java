/*
 * Static helpers with no shared state: paths on external storage, map query and driving-directions
 * URLs, email and decimal parsing, and checks for a camera, a fine-accuracy location provider and
 * the maps library. chooseAnotherStoreLocation is the one that uses application state: it either
 * starts FindStoresTask with the customer's address or opens EnterAddressActivity with an action
 * chosen by store type.
 */
package com.sollavel.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.EnterAddressActivity;
import com.sollavel.android.business.AddressUtil;
import com.sollavel.android.tasks.FindStoresTask;
import com.sollavel.android.transport.model.Country;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreType;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Get a file from the SD card
     */
    public static File getSDFile(String fileName) {
        return new File(getSDPath(fileName));
    }

    /**
     * Get a file path from a file on the SD card
     */
    public static String getSDPath(String fileName) {
        File sdCard = Environment.getExternalStorageDirectory();
        // Joins the external storage root and the name with "/", without checking that storage is
        // mounted.
        return sdCard + "/" + fileName;
    }

    public static boolean googleMapClassesAvailable() {
        boolean available = true;
        try {
            // Returns true only if the maps library class com.google.android.maps.MapView can be
            // loaded in this process.
            Class.forName("com.google.android.maps.MapView");
        } catch(ClassNotFoundException e) {
            available = false;
        }
        return available;
    }

    public static String mapsURLForStore(Store store) {
        GeoAddress ga = store.getGeoAddress();
        StringBuilder query = new StringBuilder();
        query.append(ga.getAddress1());
        query.append(" ");
        query.append(ga.getCity());
        query.append(" ");
        query.append(ga.getState());
        query.append(" ");
        query.append(ga.getZipCode());
        // The one-argument encode uses the platform default charset and turns spaces into "+", so
        // "12 Main St Town ST 12345" becomes "12+Main+St+Town+ST+12345".
        String encodedQuery = URLEncoder.encode(query.toString());

        StringBuilder sb = new StringBuilder();
        sb.append("http://maps.google.com/maps?");
        sb.append("t=m&q="+encodedQuery);

        return sb.toString();
    }

    /**
     * Each address part is encoded on its own, so the commas joining parts stay literal while
     * commas inside a part become %2C; for example city "Town", state "ST" and zip "12345" give
     * "Town%2CST+12345".
     */
    public static String drivingDirectionsURL(GeoAddress start, GeoAddress dest) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://maps.google.com/maps?");
        sb.append("f=d&");
        sb.append("hl=en&");
        sb.append("geocode=&");
        sb.append("saddr=");
        String s = start.getAddress1();
        sb.append(URLEncoder.encode(s));
        // The apartment part is added only when aptCode is set and does not start with "non" in
        // any case, so "None" leaves it out.
        if(start.getAptCode() != null && !start.getAptCode().toLowerCase().startsWith("non")) {
            sb.append(",");
            s = start.getAptCode() + " " + start.getAddress2();
            sb.append(URLEncoder.encode(s));
        }
        sb.append(",");
        s = start.getCity() + "," + start.getState() + " " + start.getZipCode();
        sb.append(URLEncoder.encode(s));

        sb.append("&daddr=");
        s = dest.getAddress1();
        sb.append(URLEncoder.encode(s));
        if(dest.getAptCode() != null && !dest.getAptCode().toLowerCase().startsWith("non")) {
            sb.append(",");
            s = dest.getAptCode() + " " + dest.getAddress2();
            sb.append(URLEncoder.encode(s));
        }        
        sb.append(",");
        s = dest.getCity() + "," + dest.getState() + " " + dest.getZipCode();
        sb.append(URLEncoder.encode(s));

        sb.append("&ie=UTF8&z=12");
        return sb.toString();
    }

    public static String drivingDirectionsURL(Location start, GeoAddress dest) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://maps.google.com/maps?");
        sb.append("f=d&");
        sb.append("hl=en&");
        sb.append("geocode=&");
        sb.append("saddr=");
        // The start point is the raw latitude and longitude joined by a comma, not encoded, for
        // example "40.1,-75.2".
        sb.append(""+start.getLatitude());
        sb.append(",");
        sb.append(""+start.getLongitude());

        String s;
        sb.append("&daddr=");
        s = dest.getAddress1();
        sb.append(URLEncoder.encode(s));
        if(dest.getAptCode() != null && !dest.getAptCode().toLowerCase().startsWith("non")) {
            sb.append(",");
            s = dest.getAptCode() + " " + dest.getAddress2();
            sb.append(URLEncoder.encode(s));
        }
        sb.append(",");
        s = dest.getCity() + "," + dest.getState() + " " + dest.getZipCode();
        sb.append(URLEncoder.encode(s));

        sb.append("&ie=UTF8&z=12");
        return sb.toString();
    }

    public static boolean isNullOrEmpty(CharSequence c) {
        boolean isNullOrEmpty = false;

        if(c == null || c.length() == 0) {
            isNullOrEmpty = true;
        }
        return isNullOrEmpty;
    }

    public static boolean emailLooksValid(String email) {
        String emailRegex = "[a-zA-Z0-9\\+\\._%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
        Pattern emailPattern = Pattern.compile(emailRegex);
        Matcher m = emailPattern.matcher(email);
        return m.matches();
    }

    public static void chooseAnotherStoreLocation(BaseActivity currentActivity, StoreType st) {
        // Get current address/customer data
        Customer c = currentActivity.getOnlineOrderApplication().getCustomer();
        GeoAddress storeLookupAddress = null;
        Country country = null;
        boolean processAddress = false;

        // The address is validated only when both a store type and a customer exist; otherwise
        // processAddress stays false and the user is sent to the address screen.
        if(st != null && c != null) {
            // Get the address
            storeLookupAddress = c.getGeoAddress();
            country = currentActivity.getOnlineOrderApplication().countryForGeoAddress(storeLookupAddress);
            processAddress = AddressUtil.isAddressValidForStoreType(st, storeLookupAddress, country);
        }

        String action;
        if(st == null) {
            action = "com.sollavel.android.EnterAddressActivity.ACTION_STORE_ADDRESS";
        } else if(StoreType.CARRYOUT.equals(st)) {
            action = "com.sollavel.android.EnterAddressActivity.ACTION_CARRYOUT_ADDRESS";
        } else {
            action = "com.sollavel.android.EnterAddressActivity.ACTION_DELIVERY_ADDRESS";
        }

        if(processAddress) {
            // The origin activity class is stored in both branches, so the store-finding flow can
            // find its origin.
            currentActivity.getOnlineOrderApplication().setBlackboardObject("findStoreOriginActivity", currentActivity.getClass());
            if(storeLookupAddress != null && storeLookupAddress.getZipCode() != null) {
                // Strips spaces from the customer's own GeoAddress object in place, so "K1A 0B1"
                // is stored as "K1A0B1" before the search.
                storeLookupAddress.setZipCode(storeLookupAddress.getZipCode().replace(" ",""));
            }
            FindStoresTask task = new FindStoresTask(currentActivity, st, storeLookupAddress);
            task.execute((Void) null);
        } else {
            currentActivity.getOnlineOrderApplication().setBlackboardObject("findStoreOriginActivity", currentActivity.getClass());
            currentActivity.startActivity(new Intent(action, Uri.EMPTY, currentActivity, EnterAddressActivity.class));
        }
    }

    public static boolean canUseLocation(BaseActivity currentActivity) {
        LocationManager locMan = (LocationManager) currentActivity.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // The second argument limits the choice to enabled providers, so this is true only if an
        // enabled provider meets fine accuracy.
        return locMan.getBestProvider(criteria, true) != null;

    }

    /**
     * 
     * @param ctx
     * @param pattern "text/plain" or "text/*" for all possible handlers
     * @param content
     */
    public static void launchShareIntent(Context ctx, String pattern, String content) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setType(pattern);
        i.putExtra(Intent.EXTRA_TEXT, content);
        ctx.startActivity(i);
    }

    public static boolean deviceHasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }    

    public static BigDecimal stringToBigDecimalValue(String value) {
        BigDecimal returnValue;
        try {
            // Any failure, such as "abc" (NumberFormatException) or null (NullPointerException),
            // returns BigDecimal.ZERO, while "12.50" keeps its scale of 2.
            returnValue = new BigDecimal(value);
        } catch (Exception e) {
            returnValue = BigDecimal.ZERO;
        }
        return returnValue;
    }
}
