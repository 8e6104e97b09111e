package purchase;

import androidx.databinding.ObservableField;

import model.PackageInfo;

/**
 * A plan row's item: the row's binding observes info and rebinds title and price when it changes.
 */
public class PackageItem {
    private final ObservableField<PackageInfo> info = new ObservableField<>();

    public PackageItem(PackageInfo info) {
        this.info.set(info);
    }

    public ObservableField<PackageInfo> getInfo() {
        return info;
    }
}
