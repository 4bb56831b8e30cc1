/*
 * Runs the transport layer by hand against a server given as a host and port string. main builds a
 * PJInterface with TestEventHandler as its event handler and a loader that supplies no toppings
 * stream, initializes the application and then calls one test routine. The routines call a
 * PJService method and print results or banners to standard error, reading server state back
 * through the shared handler.
 */
package com.sollavel.android.transport;

import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreSearchResult;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.transport.model.requests.CheckoutRequest;

import java.io.InputStream;

public class Test {
	
	private static TestEventHandler testEventHandler = new TestEventHandler();

	public static void main(String args[]) throws Exception {
		String site = "test-host.example:7777";
		PJService pj = new PJInterface(site, testEventHandler, new LocalXMLLoader() {
			
			@Override
			public InputStream loadToppingsData() {
				return null;
			}
		});
		pj.initializeApplication();
		testNationalBanners(pj);
	}
	
	private static void testNationalBanners(PJService pj) {
	}
	
	private static void testCheckoutRequest(PJService pj) {
		CheckoutRequest orderRequest = new CheckoutRequest();
		pj.placeOrder(orderRequest, "token");
	}
	private static void printBanner(String name) {
		System.err.println("\n***********************************************" +
				"\n******** " + name + " *******" +
				"\n***********************************************\n");

	}
	
	private static void testGetOrderBuilderList(PJService pj) {
		printBanner("Get Order Builder");
		System.err.println( pj.getOrderBuilderList("CYO", "1-1-2-83", 1));
	}
	
	private static void testGetMenuProductGroups(PJService pj) {
		printBanner("Get Menu Product Groups");
		System.err.println(pj.getMenuProductGroups("3", "4", true));
	}
	
	private static void testSetStore(PJService pj) {
		printBanner("Set store");
		pj.setStore(false, 2905, StoreType.CARRYOUT);
		// The customer is only set once the handler's updateCustomerData has received one, so null
		// means none arrived during setStore.
		if (testEventHandler.getCustomer() == null) {
			System.err.println("Customer is null");
		} else {
			System.err.println( testEventHandler.getCustomer());
		}
	}
	
	private static void testStoreByAddress(PJService pj) {
		GeoAddress address = new GeoAddress(null, null, null, null, null, null, "USA", "40342", null, null);
		StoreSearchResult items = pj.getStoresByAddress(null, address);
		
		for(Store item : items.getAllActiveStores()) {
			System.out.println(item.getName() + " " + item.getStoreTypes() + " " + item.allowDeliveryOrder());
		}
		
		// Picks the second active store, so the search must return at least two active stores or
		// get throws an IndexOutOfBoundsException.
		pj.setStore(false,items.getAllActiveStores().get(1).getId(), StoreType.CARRYOUT);
	}

}
