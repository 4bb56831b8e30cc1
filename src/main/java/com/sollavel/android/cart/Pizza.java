/*
 * Models one pizza in the cart: a fixed crust size, a sauce, per-topping placements and
 * quantities, four cooking instructions, side choices and a set of selected product modification
 * codes, plus a running calorie count. Instruction groups, allowed toppings, modification models,
 * prices, titles and images are all resolved against the CrustSize. Changing the crust therefore
 * means building a new Pizza with the copy constructor, which maps instructions and codes onto the
 * new crust. Topping edits go through increaseTopping, decreaseTopping, moveTopping and
 * removeTopping, which also push the pizza to the BehaviorSubject behind getObservable.
 * Pizza$$Parcelable stores it and rebuilds it with the eleven-argument constructor.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.Sku;
import com.sollavel.android.menu.Topping;
import com.sollavel.android.menu.ToppingImage;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.CrustSizeTopping;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.parceler.Parcel;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

@Parcel
public class Pizza implements MenuItem {
    private final CrustSize crustSize;
    /**
     * Codes this pizza started with. isCustomizedWithMods compares the selected codes against the
     * codes of this list that the crust resolves, in any order.
     */
    private final ArrayList<String> defaultProductModificationCodes = new ArrayList<>();
    private final PapaSizeInformation papaSizeInformation;
    /**
     * The sauce the pizza was built with. equals and hashCode include it, and
     * isCustomSauceSelected compares against the crust default instead.
     */
    private final Sauce defaultSauce;
    private Sauce sauce;
    /**
     * Codes enter only through addProductModificationCode, which skips codes the crust does not
     * resolve to a model; the constructors also skip "None".
     */
    private HashSet<String> selectedProductModificationCodes = new HashSet<>();
    private Instruction bake;
    private Instruction cheeseAmount;
    /**
     * The crust's base calories plus the calories of each selected modification. It stays 0 when
     * the crust gives no calorie number, because addCalories then adds nothing.
     */
    private int calories;
    private Instruction cut;
    /**
     * The first id passed to the topping-list constructor. It is null when that list was empty,
     * and the other constructors leave it null.
     */
    private Long defaultToppingId;
    private int quantity;
    private List<SideChoice> sideChoices;
    /**
     * Not stored in the parcel; getObservable recreates it when null. Each topping edit emits the
     * pizza itself, so observers receive this same mutable instance.
     */
    private transient BehaviorSubject<Pizza> subject;
    private Instruction sauceAmount;

    /**
     * Keyed by topping id. A topping is present only while its quantity is above zero, and
     * decreaseTopping and removeTopping drop it at zero.
     */
    private Map<Long, ToppingPlacement> toppingPlacements;

    /**
     * Adds only while the running count is positive. Example: 800 plus a 120-calorie modification
     * gives 920, but a count of 0 stays 0.
     */
    private void addCalories(int calories) {
        if (this.calories > 0) {
            this.calories += calories;
        }
    }

    /**
     * Creates a pizza from an existing pizza, copying the same amount of instructions and necessary information to
     * the new pizza instance.
     *
     * @param crustSize   The crust size.
     * @param pizza       The pizza.
     * @param sizeInfo    The size information.
     */
    public Pizza(CrustSize crustSize, Pizza pizza, PapaSizeInformation sizeInfo) {
        // Starts from the new crust with no toppings or codes, so sauce and defaultSauce begin as
        // the new crust's default while quantity and side choices carry over.
        this(crustSize, Collections.emptyList(), pizza.quantity, sizeInfo, pizza.getSideChoices(), Collections.emptyList());

        // A sauce other than the old crust's default is kept only if the new crust allows it;
        // otherwise the new crust's default stays.
        if (pizza.isCustomSauceSelected() && crustSize.getAllowedSauces().contains(pizza.getSauce())) {
            this.sauce = pizza.getSauce();
        }

        // Each entry is copied, so later topping changes on either pizza do not show on the other.
        this.toppingPlacements = new HashMap<>();
        for (Map.Entry<Long, ToppingPlacement> entry : pizza.toppingPlacements.entrySet()) {
            this.toppingPlacements.put(entry.getKey(), new ToppingPlacement(entry.getValue().placement, entry.getValue().quantity));
        }
        // Each instruction is looked up by id in the new crust's matching group. One the new crust
        // lacks becomes null, and the getSelected methods then fall back to the group default.
        this.sauceAmount = findEquivalentInstruction(pizza.sauceAmount, InstructionGroup.SAUCE);
        this.cheeseAmount = findEquivalentInstruction(pizza.cheeseAmount, InstructionGroup.CHEESE);
        this.bake = findEquivalentInstruction(pizza.bake, InstructionGroup.BAKE);
        this.cut = findEquivalentInstruction(pizza.cut, InstructionGroup.CUT);
        sideChoices = pizza.getSideChoices();
        // Reset to the new crust's base before modification calories are added again below.
        calories = null == crustSize.getCalorieNumber() ? 0 : crustSize.getCalorieNumber().intValue();
        // Codes are resolved again against the new crust, and addProductModificationCode drops any
        // the crust has no model for.
        for (String code : pizza.selectedProductModificationCodes) {
            if (!code.equals("None")) {
                addProductModificationCode(crustSize.getProductModificationModelFromCode(code));
            }
        }
        // Default codes are copied without resolving them; isCustomizedWithMods filters them
        // against the crust when it compares.
        for (String code : pizza.defaultProductModificationCodes) {
            if (!code.equals("None")) {
                this.defaultProductModificationCodes.add(code);
            }
        }
    }

    /**
     * Creates a pizza from an existing pizza.
     *
     * @param crustSize   The crust size.
     * @param pizza       The pizza.
     */
    public Pizza(CrustSize crustSize, Pizza pizza) {
        this(crustSize, pizza, pizza.papaSizeInformation);
    }

    /**
     * Creates a new pizza.
     *
     * @param crustSize   The crust size.
     * @param toppingIds  A list of toppings ids.
     * @param quantity    The quantity.
     * @param sizeInfo    The size information.
     * @param sideChoices The side choices.
     * @param codes       The codes.
     */
    public Pizza(CrustSize crustSize,
                 List<Long> toppingIds,
                 int quantity,
                 PapaSizeInformation sizeInfo,
                 List<SideChoice> sideChoices,
                 List<String> codes) {
        this.crustSize = crustSize;
        sauce = crustSize.getDefaultSauce();
        this.quantity = quantity;
        papaSizeInformation = sizeInfo;
        toppingPlacements = new HashMap<>();
        this.sideChoices = sideChoices;
        calories = null == crustSize.getCalorieNumber() ? 0 : crustSize.getCalorieNumber().intValue();

        // Every code other than "None" is recorded as a default. Only the ones the crust resolves
        // are selected and add calories.
        for (String code : codes) {
            if (!code.equals("None")) {
                addProductModificationCode(this.crustSize.getProductModificationModelFromCode(code));
                this.defaultProductModificationCodes.add(code);
            }
        }

        // Taken after the crust default was assigned, so a new pizza's default and current sauce
        // start equal.
        defaultSauce = sauce;

        if (!toppingIds.isEmpty()) {
            defaultToppingId = toppingIds.get(0);
        }

        // Repeated ids raise the quantity. Ids [5, 5, 9] give 5 on WHOLE with quantity 2 and 9 on
        // WHOLE with quantity 1.
        for (Long toppingId : toppingIds) {
            increaseTopping(toppingId, Placement.WHOLE);
        }

        // Created after the toppings are added, so increaseTopping sees a null subject during
        // construction and emits nothing.
        subject = BehaviorSubject.create(this);
    }

    /**
     * Rebuilds a pizza from stored parts; Pizza$$Parcelable uses it. The map is kept as given and
     * defaultSauce equals the passed sauce. Every passed code other than "None" counts as a
     * default, but only the resolvable ones are selected.
     */
    public Pizza(CrustSize crustSize,
                  Sauce sauce,
                  Map<Long, ToppingPlacement> toppingPlacementMap,
                  Instruction sauceAmount,
                  Instruction cheeseAmount,
                  Instruction bake,
                  Instruction cut,
                  int quantity,
                  PapaSizeInformation papaSizeInformation,
                  List<SideChoice> sideChoices,
                  List<String> selectedProductModificationCodes) {
        this.crustSize = crustSize;
        this.sauce = sauce;
        toppingPlacements = toppingPlacementMap;
        this.sauceAmount = sauceAmount;
        this.cheeseAmount = cheeseAmount;
        this.bake = bake;
        this.cut = cut;
        this.quantity = quantity;
        subject = BehaviorSubject.create(this);
        this.papaSizeInformation = papaSizeInformation;
        this.sideChoices = sideChoices;
        // Base calories must be set before the code loop, since addProductModificationCode only
        // adds to a positive count.
        calories = crustSize.getCalorieNumber() == null ? 0 : crustSize.getCalorieNumber().intValue();
        defaultSauce = sauce;
        for (String code : selectedProductModificationCodes) {
            if (!code.equals("None")) {
                addProductModificationCode(crustSize.getProductModificationModelFromCode(code));
                this.defaultProductModificationCodes.add(code);
            }
        }
    }

    /**
     * Adds a product modification code and its calories to the overall calorie count
     *
     * @param productModificationModel model for modification
     */
    public void addProductModificationCode(ProductModificationModel productModificationModel) {
        if (productModificationModel == null) {
            return; // only add pmc if it is not null
        }
        if (selectedProductModificationCodes == null) {
            selectedProductModificationCodes = new HashSet<>();
        }
        // Calories are added only the first time a code is selected, so selecting the same code
        // twice counts its calories once; the add below then changes nothing.
        if (!selectedProductModificationCodes.contains(productModificationModel.getModificationCode())) {
            if (productModificationModel.getCalories() != null) {
                addCalories((int) productModificationModel.getCalories().doubleValue());
            }
        }
        selectedProductModificationCodes.add(productModificationModel.getModificationCode());
    }

    /**
     * Remove all product modification code resets calories count
     */
    public void removeAllProductModificationCode() {
        // Back to the crust base, or 0 without a calorie number, since every modification's
        // calories leave with its code.
        calories = null == crustSize.getCalorieNumber() ? 0 : crustSize.getCalorieNumber().intValue();
        selectedProductModificationCodes.clear();
    }

    /**
     * Removes a product modification code and its calories from the overall calorie count
     *
     * @param productModificationModel model for modification
     */
    public void removeProductModificationCode(ProductModificationModel productModificationModel) {
        if (productModificationModel == null) {
            return; // only remove pmc if it is not null
        }
        // Calories come off only if the code was selected, and removeCalories further skips any
        // subtraction that would not leave a positive count.
        if (selectedProductModificationCodes.contains(productModificationModel.getModificationCode())) {
            if (productModificationModel.getCalories() != null) {
                removeCalories((int) productModificationModel.getCalories().doubleValue());
            }
        }
        selectedProductModificationCodes.remove(productModificationModel.getModificationCode());
    }

    /**
     * Subtracts only when the result stays above zero. Example: 920 minus 120 gives 800, but 100
     * minus 120 leaves 100 unchanged.
     */
    private void removeCalories(int calories) {
        if (this.calories > 0) {
            if (this.calories > calories) {
                this.calories -= calories;
            }
        }
    }

    /**
     * Removes one quantity of a topping from the pizza.
     * <p/>
     * If this results in there being no quantity of the given topping, it will be removed, otherwise it's quantity
     * will be decreased by one.
     *
     * @param toppingId The topping ID.
     */
    public void decreaseTopping(Long toppingId) {
        ToppingPlacement toppingPlacement = toppingPlacements.get(toppingId);

        if (toppingPlacement != null) {
            // Quantity drops by one. At zero the entry is removed, so getPlacement then reports
            // NONE and getQuantityFor 0.
            toppingPlacement.quantity -= 1;

            if (toppingPlacement.quantity == 0) {
                toppingPlacements.remove(toppingId);
            }

            if (subject != null) {
                subject.onNext(this);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Pizza pizza = (Pizza) o;

        // Compares every field except the subject, including calories and both code collections;
        // topping placements compare by placement and quantity.
        return quantity == pizza.quantity
                && Objects.equals(crustSize, pizza.crustSize)
                && Objects.equals(sauce, pizza.sauce)
                && Objects.equals(defaultSauce, pizza.defaultSauce)
                && Objects.equals(toppingPlacements, pizza.toppingPlacements)
                && Objects.equals(sauceAmount, pizza.sauceAmount)
                && Objects.equals(cheeseAmount, pizza.cheeseAmount)
                && Objects.equals(bake, pizza.bake)
                && Objects.equals(cut, pizza.cut)
                && Objects.equals(defaultToppingId, pizza.defaultToppingId)
                && Objects.equals(papaSizeInformation, pizza.papaSizeInformation)
                && Objects.equals(sideChoices, pizza.sideChoices)
                && Objects.equals(calories, pizza.calories)
                && Objects.equals(defaultProductModificationCodes, pizza.defaultProductModificationCodes)
                && Objects.equals(selectedProductModificationCodes, pizza.selectedProductModificationCodes);
    }

    @Nullable
    private BigDecimal getAllModificationPrice() {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (String modificationCode : selectedProductModificationCodes) {
            if (crustSize != null) {
                ProductModificationModel productModificationModelFromCode = crustSize.getProductModificationModelFromCode(modificationCode);
                if (productModificationModelFromCode != null) {
                    bigDecimal = bigDecimal.add(MoneyFormatter.getBigDecimalFromPrice(productModificationModelFromCode.getPrice()));
                }
            }
        }
        return bigDecimal;
    }

    public Instruction getBake() {
        return bake;
    }

    @Nullable
    public InstructionGroup getBakeInstructions() {
        return getInstructionGroupByType(InstructionGroup.BAKE);
    }

    public int getCalories() {
        return calories;
    }

    public Instruction getCheeseAmount() {
        return cheeseAmount;
    }

    @Nullable
    public InstructionGroup getCheeseInstructions() {
        return getInstructionGroupByType(InstructionGroup.CHEESE);
    }

    public CrustSize getCrustSize() {
        return crustSize;
    }

    public Instruction getCut() {
        return cut;
    }

    @Nullable
    public InstructionGroup getCutInstructions() {
        return getInstructionGroupByType(InstructionGroup.CUT);
    }

    @Nullable
    private Instruction findEquivalentInstruction(Instruction instruction, long groupType) {
        if (instruction != null) {
            InstructionGroup instructionGroup = crustSize.getInstructionGroupById(groupType);

            if (instructionGroup != null) {
                for (Instruction newInstruction : instructionGroup.getInstructions()) {
                    if (instruction.getId() == newInstruction.getId()) {
                        return newInstruction;
                    }
                }
            }
        }

        return null;
    }

    public Sauce getDefaultSauce() {
        return defaultSauce;
    }

    @Nullable
    private Instruction getDefaultInstruction(InstructionGroup instructionGroup) {
        return instructionGroup != null ? instructionGroup.getDefaultInstruction() : null;
    }

    public Long getDefaultToppingId() {
        return defaultToppingId;
    }

    public List<Long> getDefaultToppingIds() {
        // Crust default ids with repeats removed, in first-occurrence order: [5, 5, 9] gives [5,
        // 9].
        return new ArrayList<>(new LinkedHashSet<>(crustSize.getDefaultToppingIds()));
    }

    public String getDisplayPrice() {
        // When the feature flag is on and the crust has a non-blank automatic deal price for the
        // selected codes, that price is shown alone, without adding modification prices.
        String autoEDealPrice = Utils.getAutoEDealPrice(crustSize, getSelectedProductModificationCodes());
        if (LeanplumVariables.enableLTOPricingForModifications && StringsUtil.isNotNullNorBlank(autoEDealPrice)) {
            return MoneyFormatter.format(autoEDealPrice);
        }

        // Otherwise shows the crust display price plus every selected modification price, or an
        // empty string when the crust has no display price.
        return null != crustSize.getDisplayPrice() ?
                MoneyFormatter.format(MoneyFormatter.getBigDecimalFromPrice(crustSize.getDisplayPrice())
                        .add(getAllModificationPrice()))
                :
                "";
    }

    private InstructionGroup getInstructionGroupByType(long type) {
        return getCrustSize().getInstructionGroupById(type);
    }

    /**
     * Maps group id to instruction name, only for instructions that were chosen and are not marked
     * default. Sauce and cut use the ids the crust reports, while cheese and bake use the fixed
     * group constants.
     */
    public Map<Long, String> getInstructions() {
        Map<Long, String> instructions = new HashMap<>();

        Instruction sauceInstruction = getSauceAmount();
        if (sauceInstruction != null && !sauceInstruction.isDefault()) {
            instructions.put(crustSize.getSauceInstructionId(), sauceInstruction.getName());
        }

        Instruction cheeseInstruction = getCheeseAmount();
        if (cheeseInstruction != null && !cheeseInstruction.isDefault()) {
            instructions.put(InstructionGroup.CHEESE, cheeseInstruction.getName());
        }

        Instruction bakeInstruction = getBake();
        if (bakeInstruction != null && !bakeInstruction.isDefault()) {
            instructions.put(InstructionGroup.BAKE, bakeInstruction.getName());
        }

        Instruction cutInstruction = getCut();
        if (cutInstruction != null && !cutInstruction.isDefault()) {
            instructions.put(crustSize.getCutInstructionId(), cutInstruction.getName());
        }

        return instructions;
    }

    /**
     * Returns null when the topping is not among the crust's allowed toppings.
     */
    public Integer getMaxAllowedFor(Long toppingId) {
        for (CrustSizeTopping crustSizeTopping : crustSize.getAllowedToppings()) {
            if (crustSizeTopping.getToppingId().equals(toppingId)) {
                return crustSizeTopping.getMaxAllowed();
            }
        }
        return null;
    }

    @Nullable
    public Integer getMinToppingsAllowed() {
        return crustSize.getMinToppingsAllowed();
    }

    @Override
    public String getName() {
        return getTitle();
    }

    public Integer getNumberOfToppingsAllowed() {
        return crustSize.getMaxToppings();
    }

    public int getNumberOfToppingsRemovable() {
        return crustSize.getNumberOfToppingsRemovable();
    }

    /**
     * Recreates the subject for instances built without one. A BehaviorSubject hands its latest
     * pizza to each new subscriber.
     */
    public Observable<Pizza> getObservable() {
        if (subject == null) {
            subject = BehaviorSubject.create(this);
        }

        return subject.asObservable();
    }

    public PapaSizeInformation getPapaSizeInformation() {
        return papaSizeInformation;
    }

    public Placement getPlacement(Long toppingId) {
        ToppingPlacement topPlacement = toppingPlacements.get(toppingId);

        if (topPlacement == null) {
            return Placement.NONE;
        } else {
            return topPlacement.placement;
        }
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    public int getQuantityFor(Long toppingId) {
        if (toppingPlacements.containsKey(toppingId)) {
            return toppingPlacements.get(toppingId).quantity;
        } else {
            return 0;
        }
    }

    public Sauce getSauce() {
        return sauce;
    }

    public Instruction getSauceAmount() {
        return sauceAmount;
    }

    public InstructionGroup getSauceInstructions() {
        return getInstructionGroupByType(InstructionGroup.SAUCE);
    }

    /**
     * Falls back to the crust's default bake instruction when none was chosen, or null when the
     * crust has no bake group; cut and sauce amount below work the same way.
     */
    public Instruction getSelectedBake() {
        return MoreObjects.defaultIfNull(bake, getDefaultInstruction(getBakeInstructions()));
    }

    public Long getSelectedCrustSizeId() {
        return crustSize.getId();
    }

    public Instruction getSelectedCut() {
        return MoreObjects.defaultIfNull(cut, getDefaultInstruction(getCutInstructions()));
    }

    public List<Long> getSelectedLeftToppings() {
        return getToppingsIds(Placement.LEFT);
    }

    /**
     * Returns a new list, so callers cannot change the selection through it.
     */
    public List<String> getSelectedProductModificationCodes() {
        return new ArrayList<>(selectedProductModificationCodes);
    }

    public List<Long> getSelectedRightToppings() {
        return getToppingsIds(Placement.RIGHT);
    }

    public Instruction getSelectedSauceAmount() {
        return MoreObjects.defaultIfNull(sauceAmount, getDefaultInstruction(getSauceInstructions()));
    }

    public List<Long> getSelectedWholeToppings() {
        return getToppingsIds(Placement.WHOLE);
    }

    public List<SideChoice> getSideChoices() {
        return sideChoices;
    }

    @NonNull
    private List<Long> getToppingsIds(Placement placement) {
        List<Long> ids = new ArrayList<>();

        for (Map.Entry<Long, ToppingPlacement> entry : toppingPlacements.entrySet()) {
            if (entry.getValue().placement == placement) {
                ids.addAll(Collections.nCopies(entry.getValue().quantity, entry.getKey()));
            }
        }

        Collections.sort(ids);

        return ids;
    }

    @Override
    public Sku getSku() {
        return new Sku(getCrustSize().getSku());
    }

    public String getTitle() {
        // With a crust modification selected, the title joins the crust name, the modification
        // name and the product group title with spaces; otherwise it is the crust's own title.
        ProductModificationModel selectedCrustProductModificationModel = getCrustSize()
                .getSelectedCrustProductModificationModel(getSelectedProductModificationCodes());
        if (selectedCrustProductModificationModel == null) {
            return getCrustSize().getTitle();
        } else {
            return getCrustSize().getName()
                    + " "
                    + selectedCrustProductModificationModel.getName()
                    + " "
                    + getCrustSize().getProductGroupTitle();
        }
    }

    /**
     * Builds the image URL list in draw order: the crust image first, then each topping that has
     * an image for this crust size, sorted by z-order. A WHOLE topping adds a left and a right
     * image, while LEFT or RIGHT adds one.
     */
    public List<String> getToppingImages(Menu menu) {
        long crustSizeId = getSelectedCrustSizeId();
        List<ToppingImage> toppingImages = new ArrayList<>();

        for (Map.Entry<Long, ToppingPlacement> entry : toppingPlacements.entrySet()) {
            // The menu result is used without a null check, so every topping id on the pizza must
            // exist in the given menu.
            ToppingImage toppingImage = menu.getToppingById(entry.getKey()).getToppingImageBySize(crustSizeId);

            if (toppingImage != null) {
                toppingImages.add(toppingImage);
            }
        }

        Collections.sort(toppingImages, new ToppingImage.ZOrderComparator());

        List<String> imageUrls = new ArrayList<>();

        //First item is the crust image
        imageUrls.add(getCrustSize().getCrustImageUrl());

        // When exactly one topping image is drawn and that topping's quantity is 1, the
        // single-topping images replace the quantity-based ones.
        boolean isSingleToppingSingleQuantity = isSingleToppingSingleQuantity(toppingImages);
        for (ToppingImage toppingImage : toppingImages) {
            ToppingPlacement placement = toppingPlacements.get(toppingImage.getToppingId());

            switch (placement.placement) {
                case WHOLE:
                    //Two images. One left one right.
                    if (isSingleToppingSingleQuantity) {
                        imageUrls.add(toppingImage.getSingleToppingLeftImage());
                        imageUrls.add(toppingImage.getSingleToppingRightImage());
                    } else {
                        imageUrls.add(toppingImage.getLeftImage(placement.getQuantity()));
                        imageUrls.add(toppingImage.getRightImage(placement.getQuantity()));
                    }
                    break;
                case LEFT:
                    //One image. Left.
                    if (isSingleToppingSingleQuantity) {
                        imageUrls.add(toppingImage.getSingleToppingLeftImage());
                    } else {
                        imageUrls.add(toppingImage.getLeftImage(placement.getQuantity()));
                    }
                    break;
                case RIGHT:
                    //One image. Right.
                    if (isSingleToppingSingleQuantity) {
                        imageUrls.add(toppingImage.getSingleToppingRightImage());
                    } else {
                        imageUrls.add(toppingImage.getRightImage(placement.getQuantity()));
                    }
                    break;
                default:
                    //No image for other placements, only logged.
                    Timber.e("No case for pizza topping placement: %s", placement.placement);
            }
        }

        return imageUrls;
    }

    /**
     * Get a list of toppings names and quantity.
     *
     * @param toppingIds The ids of toppings you want names for.
     * @param menu       The menu needed to lookup toppings by their ids to get the names and quantity.
     * @return Returns a list of toppings names and quantity
     */
    public List<String> getToppingNamesAndQuantity(List<Long> toppingIds, Menu menu) {
        // A set, so repeated ids yield one entry and the result's order is not fixed. Each entry
        // is the topping title followed by this pizza's quantity in parentheses, and ids the menu
        // lacks are skipped.
        Set<String> names = new HashSet<>();
        for (Long toppingId : toppingIds) {
            Topping topping = menu.getToppingById(toppingId);
            int toppingQuantity = getToppingQuantity(toppingId);
            if (topping != null) {
                names.add(topping.getTitle().concat("(" + toppingQuantity + ")"));
            }
        }
        return new ArrayList<>(names);
    }

    /**
     * Returns the live map, so changes made through it reach neither the observable nor the
     * calorie count.
     */
    public Map<Long, ToppingPlacement> getToppingPlacements() {
        return toppingPlacements;
    }

    public int getToppingQuantity(Long toppingId) {
        ToppingPlacement toppingPlacement = toppingPlacements.get(toppingId);

        if (toppingPlacement != null) {
            return toppingPlacement.quantity;
        }

        return 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(crustSize,
                sauce,
                defaultSauce,
                toppingPlacements,
                sauceAmount,
                cheeseAmount,
                bake,
                cut,
                quantity,
                defaultToppingId,
                papaSizeInformation,
                sideChoices,
                defaultProductModificationCodes,
                selectedProductModificationCodes,
                calories);
    }

    /**
     * An existing topping gains one unit and moves to the given placement, while a new one starts
     * at quantity 1. Observers are notified after either change.
     */
    public void increaseTopping(Long toppingId, Placement placement) {
        ToppingPlacement topping = toppingPlacements.get(toppingId);

        if (topping != null) {
            topping.quantity += 1;
            topping.placement = placement;
        } else {
            toppingPlacements.put(toppingId, new ToppingPlacement(placement));
        }

        if (subject != null) {
            subject.onNext(this);
        }
    }

    /**
     * True when the toppings differ from the crust defaults. It first compares the count of
     * distinct toppings, then checks each topping for being outside the defaults, not on WHOLE, or
     * holding an unexpected quantity.
     */
    public boolean isCustomized() {

        List<Long> toppingsIds = getDefaultToppingIds();
        boolean isToppingRemovedOrAdded = toppingPlacements.values().size() != toppingsIds.size();

        if (isToppingRemovedOrAdded) {
            return true;
        } else {
            for (Map.Entry<Long, Pizza.ToppingPlacement> entry : toppingPlacements.entrySet()) {
                boolean defaultToppingModified = !toppingsIds.contains(entry.getKey());
                boolean placementCustomized = !Pizza.Placement.WHOLE.equals(entry.getValue().getPlacement());
                // A topping listed more than once in the crust defaults expects quantity 2, any
                // other expects 1. Example: defaults [5, 5, 9] with 5 WHOLE 2 and 9 WHOLE 1 is not
                // customized, but 9 at quantity 2 is.
                boolean quantityCustomized = isDoubleTopping(entry.getKey())
                        ? Pizza.Placement.WHOLE.equals(entry.getValue().getPlacement()) && 2 != entry.getValue().getQuantity()
                        : 1 != entry.getValue().getQuantity();

                if (defaultToppingModified || placementCustomized || quantityCustomized) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isCustomizedWithMods() {
        // Only default codes the crust resolves are compared, because unresolved codes never enter
        // the selected set; the comparison ignores order.
        Set<String> resolvedDefaultCodes = new HashSet<>();
        for (String code : defaultProductModificationCodes) {
            if (crustSize.getProductModificationModelFromCode(code) != null) {
                resolvedDefaultCodes.add(code);
            }
        }
        if (!resolvedDefaultCodes.equals(selectedProductModificationCodes)) {
            return true;
        } else {
            return isCustomized();
        }
    }

    private boolean isCustomSauceSelected() {
        // Compares with the crust's default sauce, not with defaultSauce.
        return sauce != null && !sauce.equals(crustSize.getDefaultSauce());
    }

    public boolean isDoubleTopping(Long toppingId) {
        // Based on the crust's default list, not on what is on the pizza: true when the id appears
        // there more than once.
        return toppingQuantity(toppingId) > 1;
    }

    public boolean isHalfToppingAllowed() {
        return crustSize.isHalfToppingAllowed();
    }

    public boolean isPapaSized() {
        return papaSizeInformation.isPapaSized();
    }

    /**
     * True only when exactly one topping image will be drawn and that topping's quantity is 1;
     * toppings without an image for this size do not count.
     */
    private boolean isSingleToppingSingleQuantity(List<ToppingImage> toppingImages) {
        if (1 == toppingImages.size()) {
            Long toppingId = toppingImages.get(0).getToppingId();
            return 1 == toppingPlacements.get(toppingId).getQuantity();
        }

        return false;
    }

    public void moveTopping(Long toppingId, Placement placement) {
        if (toppingPlacements.containsKey(toppingId)) {
            // Only an existing topping moves, and its quantity is kept.
            toppingPlacements.get(toppingId).placement = placement;

            if (subject != null) {
                subject.onNext(this);
            }
        }
    }

    public void removeTopping(Long toppingId) {
        ToppingPlacement toppingPlacement = toppingPlacements.get(toppingId);

        if (toppingPlacement != null) {
            // Zeroed before removal so any caller still holding this ToppingPlacement sees
            // quantity 0.
            toppingPlacement.quantity = 0;
            toppingPlacements.remove(toppingId);

            if (subject != null) {
                subject.onNext(this);
            }
        }
    }

    /**
     * These setters change fields without notifying the subject; only the topping methods emit.
     */
    public void setBake(Instruction bake) {
        this.bake = bake;
    }

    public void setCheeseAmount(Instruction cheeseAmount) {
        this.cheeseAmount = cheeseAmount;
    }

    public void setCut(Instruction cut) {
        this.cut = cut;
    }

    /**
     * Routes by group id: the restricted cut shares the cut slot and all listed sauce variants set
     * sauceAmount. Any other id changes nothing.
     */
    public void setInstruction(Long groupTypeId, Instruction instruction) {
        if (groupTypeId.equals(InstructionGroup.CUT) || groupTypeId.equals(InstructionGroup.RESTRICTED_CUT)) {
            setCut(instruction);
        } else if (groupTypeId.equals(InstructionGroup.BAKE)) {
            setBake(instruction);
        } else if (groupTypeId.equals(InstructionGroup.CHEESE)) {
            setCheeseAmount(instruction);
        } else if (groupTypeId.equals(InstructionGroup.SAUCE)
                || groupTypeId.equals(InstructionGroup.SAUCE_PAPADIA)
                || groupTypeId.equals(InstructionGroup.SAUCE_PAPA_BOWL)
                || groupTypeId.equals(InstructionGroup.RESTRICTED_SAUCE_LIMITED)) {
            setSauceAmount(instruction);
        }
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSauce(Sauce sauce) {
        this.sauce = sauce;
    }

    public void setSauceAmount(Instruction sauceAmount) {
        this.sauceAmount = sauceAmount;
    }

    public void setSideChoices(List<SideChoice> sideChoices) {
        this.sideChoices = sideChoices;
    }

    public void setToppingPlacements(Map<Long, ToppingPlacement> toppingPlacements) {
        // The pizza keeps this exact map and later topping edits change it in place.
        this.toppingPlacements = toppingPlacements;
    }

    @Override
    public String toString() {
        return "Pizza{"
                + "crustSize=" + crustSize
                + ", sauce=" + sauce
                + ", defaultSauce=" + defaultSauce
                + ", toppingPlacements=" + toppingPlacements
                + ", sauceAmount=" + sauceAmount
                + ", cheeseAmount=" + cheeseAmount
                + ", bake=" + bake
                + ", cut=" + cut
                + ", quantity=" + quantity
                + ", defaultToppingId=" + defaultToppingId
                + ", papaSizeInformation=" + papaSizeInformation
                + ", sideChoices=" + sideChoices
                + ", calories=" + calories
                + ", defaultProductModificationCodes=" + defaultProductModificationCodes
                + ", selectedProductModificationCodes=" + selectedProductModificationCodes
                + '}';
    }

    public int toppingQuantity(Long toppingId) {
        // Counts how often the id occurs in the crust's default list, not the quantity on this
        // pizza; getToppingQuantity gives that.
        return Collections.frequency(crustSize.getDefaultToppingIds(), toppingId);
    }

    public enum Placement {
        INVALID,
        /**
         * getPlacement returns NONE for a topping that is not on the pizza.
         */
        NONE,
        LEFT,
        WHOLE,
        RIGHT
    }

    @Parcel
    public static class ToppingPlacement {
        Placement placement;
        int quantity;

        public ToppingPlacement(Placement placement) {
            // A new placement starts with one unit.
            this(placement, 1);
        }

        public ToppingPlacement(Placement placement, int quantity) {
            this.placement = placement;
            this.quantity = quantity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof ToppingPlacement)) {
                return false;
            }

            ToppingPlacement that = (ToppingPlacement) o;

            return placement == that.placement && quantity == that.quantity;
        }

        public Placement getPlacement() {
            return placement;
        }

        public int getQuantity() {
            return quantity;
        }

        @Override
        public int hashCode() {
            return Objects.hash(placement, quantity);
        }
    }
}
