/*
 * Lists premium plans in a RecyclerView: each row inflates a PackageItemBinding and binds a
 * PackageItem wrapping that row's PackageInfo. setItems replaces the list and redraws all rows. A
 * tap calls the click function with the bound plan and the position read at tap time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PackageItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.PackageInfo;
import purchase.PackageItem;

/**
 * The premium plans, one row_package_purchase row each bound through PackageItemBinding. A tap
 * hands the plan and its position to the click function.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {
    private final Function2<PackageInfo, Integer, Unit> onClick;
    private List<PackageInfo> items = new ArrayList<>();

    public PlanAdapter(Function2<PackageInfo, Integer, Unit> onClick) {
        this.onClick = onClick;
    }

    public void setItems(List<PackageInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PackageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageInfo info = items.get(position);
        holder.binding.setItem(new PackageItem(info));
        // Runs the pending binding now, so the row shows the new plan before it is measured rather
        // than on the next frame.
        holder.binding.executePendingBindings();
        // Set again on every bind, replacing the listener of the plan a recycled row showed
        // before.
        holder.itemView.setOnClickListener(v -> onClick.invoke(info, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final PackageItemBinding binding;

        ViewHolder(PackageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
