package com.zenberen.storysplitter.wa;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.VideoItem;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

    /**
     * Raw list; every element must be a VideoItem or binding throws ClassCastException.
     */
    private ArrayList  files; // List of files to be displayed
    private final FileViewHolder.OnFileClickListener clickListener; // Listener for file clicks
    /**
     * Only the value 2 shows the video icon.
     */
    private final int viewType; // View type to determine specific behavior (e.g. video icon visibility)

    // ViewHolder for each file item
    public static final class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView thumbnail;
        private final ImageView videoIcon; // Icon to indicate if the file is a video
        private final TextView downloadButton;

        private OnFileClickListener clickListener;
        private VideoItem fileModel;

        // Listener interface for file click actions
        public interface OnFileClickListener {
            void onFileClick(@Nullable String path, @Nullable Uri uri); // Handle file click

            void onPositionClick(int position); // Handle position click
        }

        // Looks up the row's views
        public FileViewHolder(View itemView) {
            super(itemView);
            // Initialize views
            thumbnail = itemView.findViewById(IdRes.imageView);
            videoIcon = itemView.findViewById(IdRes.isVideo);
            downloadButton = itemView.findViewById(IdRes.btnDownload);
        }

        /**
         * Exactly one argument is non-null: the path when it is non-empty, otherwise the uri.
         */
        private static void notifyClick(VideoItem fileModel, OnFileClickListener clickListener, View view) {
            if (fileModel.getPath() == null || fileModel.getPath().length() == 0)
            {
                clickListener.onFileClick(null, fileModel.getUri());
            }
            else{
                clickListener.onFileClick(fileModel.getPath(), null);
            }
        }

        /**
         * Holders are recycled, so the model, listener and click handlers are reset on every bind.
         */
        public final void bind(@NonNull final VideoItem fileModel, @NonNull final OnFileClickListener clickListener, final int viewType) {
            this.fileModel = fileModel;
            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
            // Load the thumbnail from the path if present, otherwise from the uri
            if (fileModel.getPath() == null || fileModel.getPath().length() == 0) {
                Glide.with(itemView.getContext())
                        .load(fileModel.getUri())
                        .into(thumbnail);
                Log.e("Devon","uri: "+ fileModel.getUri());
            } else {
                Glide.with(itemView.getContext())
                        .load(fileModel.getPath())
                        .into(thumbnail);
            }
            // Show the video icon for view type 2
            videoIcon.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);

            // Handle download button click
            downloadButton.setOnClickListener(v -> notifyClick(fileModel, clickListener, v));
        }

        // Report the clicked position
        @Override
        public void onClick(View v) {
            clickListener.onPositionClick(getAdapterPosition());
        }
    }

    // ViewHolder creation
    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.row_received_file, parent, false);

        return new FileViewHolder(itemLayoutView);
    }

    // Bind data to ViewHolder
    public void bindFileHolder(@NonNull FileViewHolder holder, final int position) {
        holder.bind((VideoItem) files.get(position), clickListener, viewType);
    }


    // Constructor
    public FileAdapter(@NonNull ArrayList files, @NonNull FileViewHolder.OnFileClickListener clickListener, int viewType) {
        this.files = files;
        this.clickListener = clickListener;
        this.viewType = viewType;
    }

    // Update the file list and notify the UI
    public final void setFiles(@NonNull ArrayList  files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        this.bindFileHolder(holder, position);
    }
}
