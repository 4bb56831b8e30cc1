/*
 * Shows specials and party deals in a RecyclerView, with a TabLayout whose tabs mirror the list's
 * header rows, and carries out the deal launches, recommendation modals and deep links its
 * injected presenter asks for. The adapter is created only in displaySpecials, and
 * setupTabsInTabLayout, refreshView and scrollToDeal all read it, so displaySpecials must run
 * first. Selecting a tab scrolls the list to the header with the same text, while a user's drag
 * selects tab 0 or 1 depending on where the list sits relative to the parties header. The
 * isUserScrolling flag stops these two paths from triggering each other. Deal ids arrive either
 * through fragment arguments or as a fragment result posted on the activity's fragment manager.
 */
package com.sollavel.android.bottombar.home.specialstab

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.databinding.FragmentHomeSpecialsTabBinding
import com.sollavel.android.deal.DealBuilderActivity
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuDeepLinkActivity
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.menu.promo.PromoEntryFragment
import com.sollavel.android.store.Special
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.InternalInvalidDealIDException
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.DealRecommendationModal
import com.sollavel.android.views.models.SpacesItemDecoration
import com.sollavel.android.views.renderer.BaseRenderer
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Header
import com.sollavel.android.views.renderer.HeaderRenderer
import com.sollavel.android.views.renderer.Renderable
import javax.inject.Inject
import timber.log.Timber
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.pedrogomez.renderers.RVRendererAdapter

class HomeSpecialsTabFragment : MenuTabFragment<HomeSpecialsTabContract.Presenter>(),
    HomeSpecialsTabContract.View, FragmentResultListener{
    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var configurationRepository: ConfigurationRepository

    @Inject
    internal lateinit var presenter: HomeSpecialsTabContract.Presenter

    @Inject
    internal lateinit var promoPresenter: PromoContract.Presenter

    /**
     * Set true when a drag starts and false once scrolling goes idle; settling leaves it
     * unchanged. While true, onScrolled drives tab selection, and onTabSelected does not scroll
     * the list.
     */
    private var isUserScrolling = false

    /**
     * Assigned only in displaySpecials, so any earlier read of it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RVRendererAdapter<Any>

    /**
     * Backed by autoCleaned with a private setter, so only onCreateView assigns it, once for each
     * view the fragment inflates.
     */
    var binding: FragmentHomeSpecialsTabBinding by autoCleaned()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHomeSpecialsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host activity the promo entry is not added.
        if (activity == null) {
            return
        }
        // The promo entry view is added only when this Leanplum variable is exactly 1.
        if (LeanplumVariables.specialsPromoCodeEntryView == 1) {
            addPromoFragment()
        }
    }

    override fun retrieveAssociatedPresenterInstance(): HomeSpecialsTabContract.Presenter = presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun onVisible() {
        setCurrentScreenWithMenu(resources.getString(R.string.navigation_special), "Specials")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner. A result posted there under DEAL_MODAL_LISTENER therefore reaches
        // onFragmentResult while this fragment is started.
        requireActivity()
                .supportFragmentManager
                .setFragmentResultListener(DEAL_MODAL_LISTENER, this, this)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // -1 marks a missing DEAL_ID, and no deal is launched then. For example, a result holding
        // DEAL_ID 42 opens the deal builder for deal 42.
        result.getLong("DEAL_ID", -1L)
            .takeIf { it != -1L }
            ?.let { dealId ->
                launchDealBuilder(dealId)
            }

    }

    private fun addPromoFragment() {
        // Child fragments are restored after recreation, so this tag check keeps a second
        // PromoEntryFragment from being added.
        if (childFragmentManager.findFragmentByTag(PromoEntryFragment.TAG) != null) {
            return
        }
        childFragmentManager.beginTransaction()
            .replace(
                binding.promoContainer.id,
                PromoEntryFragment(),
                PromoEntryFragment.TAG
            )
            .commitAllowingStateLoss()
    }

    /**
     * Returns a pair only when "deal_id" parses as a Long and "deal_action" is present. For
     * example, "123" with SCROLL_TO_DEAL gives (123, SCROLL_TO_DEAL). "abc" is logged as an
     * invalid id and gives null, as does a missing argument.
     */
    override fun getDealIdAndDealAction(): Pair<Long, DealAction>? {
        arguments?.let { args ->
            val dealIdString = args.getString("deal_id")
            val dealId = dealIdString?.toLongOrNull()

            if (dealIdString != null && dealId == null) {
                Timber.e(InternalInvalidDealIDException("dealId: $dealIdString"))
            }

            val action = args.getParcelable<DealAction>("deal_action")

            if (dealId != null && action != null) {
                return Pair(dealId, action)
            }
        }
        return null
    }

    override fun launchDealBuilder(recommendedDealID: Long) {
        // The host must be a BaseInjectionActivity, because the cast throws for any other activity
        // or a null one.
        val activity = activity as BaseInjectionActivity<*>
        DealBuilderActivity.launchDeal(
            recommendedDealID, null,
            activity, false
        )
    }

    override fun launchDealRecommendation(special: Special) {
        DealRecommendationModal.newInstance(special.title, special.imageSuffix, special.dealId).show(childFragmentManager)
    }

    override fun launchUrl(callToActionURL: String) {

        // When the fragment is detached and has no context, nothing is launched.
        context?.let {
            MenuDeepLinkActivity.launch(it, callToActionURL)
        }

    }

    override fun setupTabsInTabLayout() {
        // One tab is added for each Header in adapter order. For example, the items [upsell,
        // Header(specials), d1, d2, Header(parties), p1] give two tabs, titled from the headers at
        // positions 1 and 4.
        if (adapter.itemCount > 0) {
            val indexPositionList = (0 until adapter.itemCount).filter {
                adapter.getItem(it) is Header
            }
            indexPositionList
                .forEach {
                    binding.categoryTabLayout.newTab().let { newTab ->
                        newTab.text = (adapter.getItem(it) as Header).getText(context)
                        binding.categoryTabLayout.addTab(newTab)
                    }
                }

            binding.categoryTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Ignoring selections made during a drag matters because onScrolled selects
                    // tabs itself. Without this check, each such selection would snap the list
                    // back to a header.
                    if (tab == null || isUserScrolling) {
                        return
                    }

                    // The tab is mapped back to its header by comparing texts. If no header text
                    // matches, the list scrolls to position 0.
                    val selectionIndex: Int =
                        (0 until adapter.itemCount).firstOrNull {
                            val item = adapter.getItem(it)
                            item is Header && item.getText(context) == tab.text.toString()
                        } ?: 0

                    (binding.homeSpecialRecyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(selectionIndex, 0)
                }
            })

            CustomTextViewHelper.setFontOnTabs(binding.categoryTabLayout, CustomTextViewHelper.papasansRegular)
            // headerPosition below is computed once here, so it reflects the adapter contents at
            // the time tabs are set up.
            val layoutManager: LinearLayoutManager = binding.homeSpecialRecyclerView.layoutManager as LinearLayoutManager
            // Position of the parties header, or -1 when there is none
            val headerPosition = (0 until adapter.itemCount).firstOrNull {
                val item = adapter.getItem(it)
                item is Header && item.getText(context) == getString(R.string.parties_text)
            } ?: -1
            binding.homeSpecialRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserScrolling = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isUserScrolling = false
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try{
                        // With only the specials header there is a single tab, and this guard
                        // skips selection. The 0/1 choice below assumes the specials tab comes
                        // before the parties tab.
                        if (isUserScrolling && binding.categoryTabLayout.tabCount > 1) {
                            // For example, with the parties header at position 4, a first visible
                            // row of 2 selects tab 0 and a first visible row of 5 selects tab 1.
                            val selectTabAtPosition: Int = if (layoutManager.findFirstVisibleItemPosition() < headerPosition) {
                                0
                            } else {
                                1
                            }
                            val selectedTab = binding.categoryTabLayout.getTabAt(selectTabAtPosition)

                            selectedTab?.select()
                        } }catch (e: Exception){
                        Timber.e(e)
                    }
                }
            })
        }
    }

    override fun showDealError() {
        userNotifier.notifyUserError(context, childFragmentManager, getString(R.string.deal_error))
    }

    override fun showUserPrompt(promptMessage: String) {
        userNotifier.notifyUserPersistentWhiteDialog(activity,childFragmentManager, getString(R.string.alert_header), promptMessage, getString(R.string.ok))
    }

    /**
     * Rows are added in this order: the upsell block if its model is non-empty, the message
     * component if present, the specials header and its deals, then the parties header and its
     * deals. The deal and header renderers are always registered, and the other renderers only
     * when their rows exist.
     */
    override fun displaySpecials(specialsList: List<DealInfo>, partyDeals: List<DealInfo>,upsellDealInfo: UpsellDealInfo, messageComponentModel: MessageComponentModel?) {
        val ctx = context
        if (ctx != null) {
            val data = ListAdapteeCollection<Any>()
            val renderers = mutableListOf<BaseRenderer<*>>()

            renderers.add(HomeDealInfoRenderer(presenter, imageLoader,promoPresenter))
            if (!upsellDealInfo.upsellDealModel.isEmpty()) {
                data.add(upsellDealInfo)
                renderers.add(UpsellDealRenderer(imageLoader,promoPresenter))
            }

            if (messageComponentModel != null) {
                data.add(messageComponentModel)
                renderers.add(MessageComponentModelRenderer(presenter, imageLoader))
            }

            if (specialsList.isNotEmpty()) {
                // A header is added only when its list is non-empty, so each tab built later
                // corresponds to a section that has deals.
                data.add(Header(LeanplumVariables.getSpecialsLocalSubNavTitle(ctx)))
                specialsList.forEach { data.add(it) }
            }
            renderers.add(HeaderRenderer(1, R.layout.homemenu_header))
            if (partyDeals.isNotEmpty()) {
                data.add(Header(getString(R.string.parties_text)))
                partyDeals.forEach { data.add(it) }
            }
            val renderer = CompositeRenderer(renderers)
            val registry = RendererBuilder<Any>()
            // The collected renderers are handed to the RendererBuilder through the composite, and
            // the adapter below resolves each row's renderer from that builder.
            renderer.bindAll(registry)

            // A fresh layout manager is installed on every call. The tab and scroll code casts it
            // back to LinearLayoutManager.
            binding.homeSpecialRecyclerView.layoutManager = LinearLayoutManager(ctx)
            binding.homeSpecialRecyclerView.addItemDecoration(SpacesItemDecoration(requireContext(), resources.getDimension(R.dimen.specials_page_vertical_space), 1))
            adapter = RVRendererAdapter(registry, data)
            binding.homeSpecialRecyclerView.adapter = adapter
        } else {
            Timber.e("HomeSpecialsTabFragment context came back as null")
        }
    }

    override fun refreshView() {
        // Rebinds every row of the existing data. New data needs another displaySpecials call.
        adapter.notifyDataSetChanged()
    }

    override fun scrollToDeal(recommendedDealID: Long) {
        // The loop scrolls for every DealInfo with a matching id, so if the same deal appears in
        // several sections, the last match decides the final position.
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if ((item is DealInfo) && item.dealId == recommendedDealID) {
                (binding.homeSpecialRecyclerView.layoutManager  as? LinearLayoutManager)?.let{
                    (it).scrollToPositionWithOffset(i, 0)
                }
            }
        }
    }

    companion object {
        /**
         * The request key shared between the fragment result registration in onCreate and
         * whichever fragment posts the DEAL_ID result.
         */
        const val DEAL_MODAL_LISTENER = "DEAL_MODAL_LISTENER"

        val TAG: String = HomeSpecialsTabFragment::class.java.name

        /**
         * Null arguments leave their keys out of the bundle, so getDealIdAndDealAction returns
         * null for a fragment created without both.
         */
        fun newInstance(dealId: String? = null, dealAction: DealAction? = null): HomeSpecialsTabFragment {
            return HomeSpecialsTabFragment().apply {
                val bundle = Bundle()

                dealId?.let { bundle.putString("deal_id", it) }
                dealAction?.let { bundle.putParcelable("deal_action", dealAction) }

                arguments = bundle
            }
        }
    }

    /**
     * Parcels itself as its constant name, so the value read back always matches the one written.
     */
    enum class DealAction: Parcelable {
        OPEN_DEAL,
        SCROLL_TO_DEAL;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<DealAction> {
            override fun createFromParcel(parcel: Parcel): DealAction {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // the !! throws when the parcel holds a null string.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DealAction?> {
                return arrayOfNulls(size)
            }
        }

    }
}
