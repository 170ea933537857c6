package app.di;

/** Layout resource ids read by name. */
public final class LayoutResources {
    public static final int walletListItem = com.calbenex.app.R.layout.wallet_list_item;
}
