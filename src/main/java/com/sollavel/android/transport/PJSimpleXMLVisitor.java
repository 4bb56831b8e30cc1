/*
 * Rewrites incoming Simple XML attributes so that each dataElement node is read into the wrapper
 * class that matches its type attribute. While reading, read looks the type value up in a static
 * table, writes the wrapper's class name into a class attribute and drops the type attribute.
 * Types missing from the table map to UnknownWrapper and are logged. Writing leaves nodes
 * untouched, so the mapping applies to responses only.
 */
package com.sollavel.android.transport;

import com.sollavel.android.transport.model.AnimationWrapper;
import com.sollavel.android.transport.model.AppInitWrapper;
import com.sollavel.android.transport.model.ApplicationMessageWrapper;
import com.sollavel.android.transport.model.CampusBuildingWrapper;
import com.sollavel.android.transport.model.CampusWrapper;
import com.sollavel.android.transport.model.CartWrapper;
import com.sollavel.android.transport.model.ConfirmationWrapper;
import com.sollavel.android.transport.model.CustomerPointsWrapper;
import com.sollavel.android.transport.model.CustomerWrapper;
import com.sollavel.android.transport.model.DealWrapper;
import com.sollavel.android.transport.model.GlobalRuleWrapper;
import com.sollavel.android.transport.model.MenuWrapper;
import com.sollavel.android.transport.model.NationalBannerWrapper;
import com.sollavel.android.transport.model.NavigationWrapper;
import com.sollavel.android.transport.model.OrderBuilderWrapper;
import com.sollavel.android.transport.model.OrderWrapper;
import com.sollavel.android.transport.model.ProductGroupWrapper;
import com.sollavel.android.transport.model.PromoWrapper;
import com.sollavel.android.transport.model.StoreSearchWrapper;
import com.sollavel.android.transport.model.SuggestedCartWrapper;
import com.sollavel.android.transport.model.UnknownWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.strategy.Visitor;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeMap;
import org.simpleframework.xml.stream.OutputNode;

/**
 * PJSimpleXMLVisitor implements a Visitor that is used to read the server data.
 * The read method maps the type attribute of a dataElement node to the class
 * that should be created for it.  write makes no change to the nodes.
 * @see PJSimpleXMLVisitor#read(Type, NodeMap)
 * @see	PJInterface
 *
 */
public class PJSimpleXMLVisitor implements Visitor{
	
    /**
     * Shared by every instance; its level is set once, when the class loads.
     */
    private static final Logger log = Logger.getLogger(PJSimpleXMLVisitor.class.getName());

	
	static {
		log.setLevel(PJInterface.logLevel);
	}
	
	/**
	 * A map of model elements.
	 */
	private static Map<String, Class> dataElements = new HashMap<String, Class>() {{
		// Keys must match the type attribute exactly, case included, so MENU and menuView would be
		// different keys; a later put with the same key would replace the earlier class.
		put("iPhoneAppInitView",	            AppInitWrapper.class);
		put("navigationView",       	        NavigationWrapper.class);
		put("applicationMessageView",           ApplicationMessageWrapper.class);
		put("customerView",         	        CustomerWrapper.class);
		put("cartView",      	                CartWrapper.class);
		put("customerPointsView",    	        CustomerPointsWrapper.class);
		put("MENU",                            MenuWrapper.class);
		put("ORDER",                           OrderWrapper.class);
		put("storeView",                       StoreSearchWrapper.class);
		put("productGroupListView",            ProductGroupWrapper.class);	
		put("orderBuilderListView",            OrderBuilderWrapper.class);
		put("globalRuleView",                  GlobalRuleWrapper.class);
		put("dealView",                        DealWrapper.class);
		put("confirmationView",                ConfirmationWrapper.class);
		put("Animation",                       AnimationWrapper.class);
		put("NATIONALBANNERGROUP",			    NationalBannerWrapper.class);
		put("promoView",                       PromoWrapper.class);
		put("campusView",                      CampusWrapper.class);
		put("campusBuildingView",              CampusBuildingWrapper.class);
		put("suggestedCartView",               SuggestedCartWrapper.class);		
	}};
	
	/**
	 * Required method to read a node and set the class of the node.
	 */
    @Override
    public void read(Type type, NodeMap<InputNode> node) throws Exception {
        // Only nodes named dataElement are changed; every other node keeps its attributes, and
        // this check runs for each node the visitor strategy reads.
        if (node.getName().equals("dataElement")) {
            // Assumes the node has a type attribute. For example, type="cartView" yields
            // CartWrapper, so the class attribute becomes
            // com.sollavel.android.transport.model.CartWrapper.
            Class dataElement = dataElements.get(node.get("type").getValue());
            
            if (dataElement != null) {
            	node.put("class", dataElement.getName());
            } else {
            	// An unmapped type falls back to UnknownWrapper, so a response with a new view
            	// type is still read instead of having no class to build; the log entry names the
            	// type.
            	log.info("Unknown data element " + node.get("type").getValue());
            	node.put("class", UnknownWrapper.class.getName());
            }
            // Runs after the lookup in both branches, so the type value is gone from the node once
            // the class attribute is in place.
            node.remove("type");
        }
    }
 
	/**
	 * Required write method; does nothing.
	 */
    @Override
    public void write(Type type, NodeMap<OutputNode> nodeMap) throws Exception {
        // No write transformations are required.
    }
}
