package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.ProductGroupActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.MenuSection;
import com.sollavel.android.transport.model.ProductGroup;
import com.sollavel.android.view.ProductButtonView;

import java.io.Serializable;
import java.util.List;

/**
 * The Class ProductGroupTask.
 */
public class ProductGroupTask extends PJServiceAsyncTask<String, List<ProductGroup>> {
	
	/** The menu category. */
	private MenuCategory menuCategory;
	
	/** The menu section. */
	private MenuSection menuSection;
	
	/** The menu. */
	private boolean menu;
	
	/**
	 * Instantiates a new product group task.
	 *
	 * @param activity the activity
	 * @param menuCategory the menu category
	 * @param menuSection the menu section
	 * @param menu the menu
	 */
	public ProductGroupTask(BaseActivity activity, MenuCategory menuCategory, MenuSection menuSection, boolean menu) {
		// menuSection must be non-null here, because its name is formatted into loading_text for
		// the progress message.
		super(activity, String.format(activity.getResources().getString(R.string.loading_text), menuSection.getName()));
		this.menuCategory = menuCategory;
		this.menuSection = menuSection;
		this.menu        = menu;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected List<ProductGroup> handleDoInBackground(PJService service, String... params) {
		List<ProductGroup> productGroups = service.getMenuProductGroups(menuCategory.getCategoryId(), menuSection.getSectionId(), menu);
		// Each group primes one image. A single-product group uses the first product of its first
		// base ingredient, so such a group needs at least one of each or get(0) throws. Other
		// groups prime their own image.
		for (ProductGroup productGroup : productGroups) {
			if (productGroup.hasOneProduct()) {
				activity.getOnlineOrderApplication()
					    .getSimpleDownloadManager()
					    .primeImage(productGroup.getBaseIngredients().get(0).getProducts().get(0));
			} else {
				activity.getOnlineOrderApplication()
				 	    .getSimpleDownloadManager()
				 	    .primeImage(productGroup);
			}
		}
		return productGroups;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(List<ProductGroup> productGroups) {
		// Exactly one group with more than one product opens the product builder directly. No
		// groups, several groups, or a lone single-product group open the product group list
		// instead.
		boolean subtypeProduct = containsOnlyOneConfigurableProduct(productGroups);
				
		if (subtypeProduct) {
			new ProductButtonView.PrepBaseIngredient(activity, productGroups.get(0), menuCategory.getCategoryId()).execute();
		} else {
			// go to product group page
			Intent i = new Intent(activity, ProductGroupActivity.class);
			i.putExtra("menuCategory", menuCategory);
			i.putExtra("menuSection", menuSection);
			// The cast throws ClassCastException unless the returned list implementation is
			// Serializable.
			i.putExtra("productGroups", (Serializable)productGroups);
			activity.startActivity(i);
		}
	}

	/**
	 * Contains only one configurable product.
	 * Returns true if the list holds exactly one product group<br>
	 * and that group does not consist of a single product.
	 *
	 * @param productGroups the product groups
	 * @return true, if the only group is configurable
	 */
	private boolean containsOnlyOneConfigurableProduct(List<ProductGroup> productGroups) {
		
		// An empty list and a list of two or more groups both return false.
		if ( productGroups.size() != 1 ){
			return false;
		}
		
		ProductGroup pg = productGroups.get(0);
		
		if (pg.hasOneProduct()) {
			return false;
		}
		
		return true;
	}

}
