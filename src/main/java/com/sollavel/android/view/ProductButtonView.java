/*
 * Renders one menu tile for either a single Product or a ProductGroup; whether product is null
 * decides which. isStatic picks the layout and the tap behaviour. A static tile carries a quantity
 * picker that this view listens to, and it highlights itself when the quantity rises above zero.
 * Any other tile opens a further screen through an async task: a group goes through
 * PrepBaseIngredient, which primes images and starts BaseIngredientActivity. A configurable
 * product fetches order builders and starts ConfigureProductActivity. Both paths hand their data
 * over through the application blackboard.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.BaseIngredientActivity;
import com.sollavel.android.ConfigureProductActivity;
import com.sollavel.android.R;
import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.BaseIngredient;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.ProductGroup;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View button representing an individual Product or a ProductGroup.
 *
 * 
 */
public class ProductButtonView extends RelativeLayout implements QuantitySelectorView.OnQuantityChangedListener {
    
	/**
	 * Set only for a single-product tile; while it is null the tile represents productGroup, which
	 * is the test isGroup uses.
	 */
	private Product product;
    private ProductGroup productGroup;
    /**
     * The group id passed in with a single product, used when order builders are requested for it.
     */
    private String productGroupID;
    private String menuCategory; 

    public ProductButtonView(Context context, ProductGroup theProductGroup, String theMenuCategory) {
		super(context);
		this.productGroup = theProductGroup;
		this.menuCategory = theMenuCategory;
		init();
	}
	
	public ProductButtonView(Context context, Product theProduct, String theProductGroupID, String theMenuCategory) {
		super(context);
		this.product = theProduct;
		this.productGroupID = theProductGroupID;
		this.menuCategory = theMenuCategory;
		init();
	}

    /**
     * These constructors skip init, so no layout is inflated; setQuantity and getQuantity cope
     * with the missing picker by doing nothing and returning 0.
     */
    public ProductButtonView(Context context) {
		super(context);
	}

	public ProductButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProductButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    /**
     * Init button population.
     * 
     */
    private void init() {
    	
    	LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	// Static tiles get the layout with the quantity picker, and the others get the
    	// configurable layout; isStatic must be answerable here, so product or productGroup must
    	// already be set.
    	inflater.inflate(
    			isStatic() ? R.layout.product_button_static : R.layout.product_button_configurable, 
    					this, true);
    	
    	// Every tile starts at quantity zero before this view is registered as the picker's
    	// listener.
    	setQuantity(0);
    	
        ((TextView)findViewById(R.id.product_group_name)).setText(getName());
        Drawable drawable = getDrawable();
        ((ImageView)findViewById(R.id.product_group_image)).setImageDrawable(drawable);
        ((TextView)findViewById(R.id.product_group_price)).setText(getPrice());
        
        // This view is registered as the quantity listener only for static tiles, because only
        // they use the layout with the picker.
        if (isStatic())
            ((QuantitySelectorView)findViewById(R.id.quantity_picker)).setOnQuantityChangedListener(this);

        /*
         * Clicking the whole button selects a static product or opens the next screen.
         */
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// A tap on a static tile sets the quantity to 1 only when it is below 1 and never
            	// changes a higher quantity; groups and configurable products open the next screen
            	// instead.
            	if (isStatic()) {
            		if (getQuantity()<1)
            			setQuantity(1);
            	} else
            		startNextActivity();
            }
        });
    }
    
    /**
     * Setting a product makes isGroup false from then on; all children are removed so init can
     * inflate the layout that fits the new product.
     */
    public void setProduct(Product newProduct) {
        product = newProduct;
        removeAllViews();
        init();
    }
    
    /**
     * Start the next activity depending on the type of product.
     */
    private void startNextActivity() {
            // If a product group, start the base ingredient view
            if (isGroup()) {
                // The context must be a BaseActivity for this cast and for the task's loading
                // dialog and blackboard access.
                new PrepBaseIngredient((BaseActivity)getContext(), productGroup, menuCategory).execute();
                
            }
            // if a configurable product display the order builder view
            else {
                
                /*
                 * Build the orderBuilderList before moving onto this activity.
                 */
                new PJServiceAsyncTask<Void, Map<String, Object>>((BaseActivity)getContext(), R.string.configure_loading_product) {

                    @Override
                    protected Map<String, Object> handleDoInBackground(PJService service, Void... params) {

                        Map<String, Object> values = new HashMap<String, Object>();
                     
                        // Runs in the background and requests order builders for this group and
                        // SKU, passing 1 as the last argument; the list must hold at least one
                        // entry, because get(0) follows.
                        List<OrderBuilder> orderBuilders = service.getOrderBuilderList(productGroupID, product.getSku(), 1);
                        
                        /*
                         * Since we just want the 1st one, get it, download the image, and put it into the cache.
                         */
                        OrderBuilder orderBuilder = orderBuilders.get(0);
						// Only the first builder's relevant product image is primed, so it is in
						// the cache before the next screen opens.
						activity.getOnlineOrderApplication().getSimpleDownloadManager().primeImage(orderBuilder.getRelevantProduct());
                        
                        /*
                         * Put the orderBuilders in the map.
                         */
                        values.put("orderBuilders", orderBuilders);
                        
                        return values;
                    }

                    @Override
                    protected void handlePostExecute(Map<String, Object> values) {
                    	
                    	/*
                    	 * Put the orderBuilders on the blackboard.
                    	 */
                        @SuppressWarnings("unchecked")
                        List<OrderBuilder> orderBuilders = (List<OrderBuilder>) values.get("orderBuilders");
                        // The builders and the chosen product travel to ConfigureProductActivity
                        // through the application blackboard under the keys orderBuilderList and
                        // product, not as Intent extras.
                        activity.getOnlineOrderApplication().setBlackboardObject("orderBuilderList", orderBuilders);
                        
                        /*
                         * Put the chosen product on the blackboard.
                         */
						activity.getOnlineOrderApplication().setBlackboardObject("product", product);
						
						/*
						 * Rev up the normal activity now.
						 */
						activity.startActivity(new Intent(activity, ConfigureProductActivity.class));
                    }

                }.execute((Void) null);
            }
        }

    public void setQuantity(int quantity) {
        QuantitySelectorView qtySelector = findViewById(R.id.quantity_picker);
        if (qtySelector != null) {
            qtySelector.setQuantity(quantity);
        }
    }
    
    public int getQuantity() {
        QuantitySelectorView qtySelector = findViewById(R.id.quantity_picker);
        return (qtySelector != null)? qtySelector.getQuantity() : 0;
    }

	/**
	 * Never vetoes a quantity change, so every value the picker proposes is accepted.
	 */
	public boolean approveQuantityChange(int newValue) {
		return true;
	}

	public void onQuantityChanged(QuantitySelectorView picker) {
		
        /*
         * Show the counter if the quantity is greater than 0. 
         */
		if (picker.getQuantity()>0) {
		    picker.setVisibility(View.VISIBLE);
		    findViewById(R.id.topping_image_check).setVisibility(View.VISIBLE);
            // Child 0 is the root of the inflated layout, so the highlight colour covers the whole
            // tile; a quantity of zero or less hides the picker and check mark and restores the
            // unselected colour.
            getChildAt(0).setBackgroundColor(getResources().getColor(R.color.store_list_selected));
		}
	    else {
	        picker.setVisibility(View.INVISIBLE);
	        findViewById(R.id.topping_image_check).setVisibility(View.INVISIBLE);
	        getChildAt(0).setBackgroundColor(getResources().getColor(R.color.store_list_unselected));
	    }
	}
    
	public boolean isStatic() {
	    // A group is static when it holds one product; a product is static when it is not
	    // configurable, or when the menu category is exactly rmwiphonespeed, in which case even a
	    // configurable product gets the quantity picker.
	    return isGroup() ? productGroup.hasOneProduct() : (!product.isConfigurable() || "rmwiphonespeed".equals(menuCategory)) ? true : false;
	}
	
	public boolean isGroup() {
	    return product == null;
	}
	
	public String getProductGroupID() {
	    // A product tile returns the id passed to its constructor; a group tile reads the id from
	    // the group.
	    return !isGroup() ? productGroupID : productGroup.getGroupId();
	}
	
    public String getSku() {
        // For a group, this is the SKU of the first product under the first base ingredient.
        return isGroup() ? (productGroup.getBaseIngredients().get(0).getProducts().get(0).getSku()): product.getSku();
    }
    
	public String getName() {
		// A single-product group shows that product's short label instead of the group name.
		return isGroup() ? (productGroup.hasOneProduct() ? (productGroup.getBaseIngredients().get(0)).getProducts().get(0).getShortLabel() : productGroup.getName()) : product.getShortLabel();
	}

	private Drawable getDrawable() {
		// Like getName, a single-product group shows its only product's image, while a group with
		// several products shows the group's own image.
		return isGroup() ? (productGroup.hasOneProduct() ? ((BaseActivity)getContext()).getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage((productGroup.getBaseIngredients().get(0)).getProducts().get(0)) : ((BaseActivity)getContext()).getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(productGroup)) : ((BaseActivity)getContext()).getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(product);
	}

	private String getPrice() {
		String price;
		if (isGroup()) {
			BigDecimal min = productGroup.getMinPrice();
			BigDecimal max = productGroup.getMaxPrice();
			// compareTo ignores scale, so 9.5 and 9.50 show as one price; otherwise a min of 8.5
			// and a max of 12 render as Min $8.50  Max $12.00. Both values are converted to float
			// before formatting.
			price = min.compareTo(max) == 0 ? String.format("$%.2f", min.floatValue()) : String.format("Min $%.2f  Max $%.2f", min.floatValue(), max.floatValue());
		} else  {
			price = String.format("$%.2f", product.getPrice().floatValue());
		}
		return price;
	}
    
	/**
	 * Task that primes the product images of a group's base ingredients and then
	 * opens BaseIngredientActivity.
	 *
	 */
    public static class PrepBaseIngredient extends SimplePJServiceAsyncTask {

        private ProductGroup productGroup;
        private String menuCategory;

        public PrepBaseIngredient(BaseActivity activity, ProductGroup productGroup, String menuCategory) {
            // The loading message is the loading_text string with the group name formatted into
            // it.
            super(activity, activity.getResources().getString(R.string.loading_text, productGroup.getName()));
            this.productGroup = productGroup;
            this.menuCategory = menuCategory;
        }

        @Override
        public void handleDoInBackground(PJService service) {
 
            // Primes the image of every product under every base ingredient in the background, so
            // the next screen can draw them from the download manager.
            for (BaseIngredient ingredient : productGroup.getBaseIngredients()) {
            	for(Product product : ingredient.getProducts()) {
            		activity.getOnlineOrderApplication().getSimpleDownloadManager().primeImage(product);
            	}
            }
        }

        @Override
        protected void handlePostExecute(Void result) {
			
        	// The base ingredients and group id go onto the blackboard, while the menu category
        	// and group name go as Intent extras.
        	activity.getOnlineOrderApplication().setBlackboardObject("baseIngredients", productGroup.getBaseIngredients());
        	activity.getOnlineOrderApplication().setBlackboardObject("productGroupId", productGroup.getGroupId());

            Intent nextScreen = new Intent(activity, BaseIngredientActivity.class);
            nextScreen.putExtra("menuCategory", menuCategory);
            nextScreen.putExtra("productGroupCategoryName", productGroup.getName());
            activity.startActivity(nextScreen);
        }
    }

}
