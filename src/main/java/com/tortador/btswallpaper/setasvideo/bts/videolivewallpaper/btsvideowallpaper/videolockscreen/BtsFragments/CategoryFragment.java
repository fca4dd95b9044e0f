/*
 * Loads the wallpaper categories from the realtime database, counts the entries under each
 * category's own node, and shows them in a two-column grid that a toolbar search filters.
 * fetchCategory reads the category node once, then starts one single-read lookup per category.
 * Every reply, whether successful or cancelled, bumps a shared counter. The reply that brings the
 * counter to the category total hides the progress bar and sets the adapter. Because replies
 * arrive independently, categories appear in reply order, not database order.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.CategoryAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {


    private DatabaseReference databaseReference;

    private RecyclerView rvCategory;

    /**
     * Categories whose counts have arrived, in the order the replies came in; it is handed to
     * CategoryAdapter as is.
     */
    private ArrayList<TrendingWallpaperModel> categoryList;

    private ArrayList<TrendingWallpaperModel> categoryListss;

    private ArrayList<Integer> intCount;

    private ProgressBar progressBar;
    private CategoryAdapter categoryAdapter;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.category_search, menu);
        MenuItem searchItem = menu.findItem(R.id.actionSearch);
        // The action view of the category_search menu's actionSearch item must be an androidx
        // SearchView, otherwise this cast throws.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering happens on
                // each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // categoryAdapter is assigned only after every category count has arrived; until
                // then there is nothing to filter.
                if (categoryAdapter != null) {
                    categoryAdapter.filter(newText);
                }
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCategory = view.findViewById(R.id.rvCategory);
        progressBar = view.findViewById(R.id.progress_bar);
        categoryList = new ArrayList<>();
        categoryListss = new ArrayList<>();
        intCount = new ArrayList<>();

        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true);
        fetchCategory();
    }

    private void fetchCategory() {
        progressBar.setVisibility(View.VISIBLE);
        // Cleared before the request and again in its reply, so a repeated fetch does not stack
        // old entries.
        categoryList.clear();
                databaseReference = FirebaseDatabase.getInstance().getReference("BTSCateogry");
                // Reads the category node once; later edits to it are not picked up until
                // fetchCategory runs again.
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        categoryList.clear();
                        // total is the number of lookups that will be started. With zero children
                        // no lookup starts, the counter never reaches total and no adapter is set.
                        int total = (int) dataSnapshot.getChildrenCount();
                       // A one-element array, because the inner listeners can only capture
                       // effectively final locals yet still need to increment it.
                       int[] counter = {0};
                        for (DataSnapshot child : dataSnapshot.getChildren()) {

                            child.getKey();

                            TrendingWallpaperModel category = child.getValue(TrendingWallpaperModel.class);

                            // The category's name is used as the database path whose children are
                            // counted.
                            String path = category.name;


                            FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    // getChildrenCount counts direct children only, so a path
                                    // holding 12 entries gives this category a count of 12.
                                    int count = (int) dataSnapshot.getChildrenCount();
                                    category.setSubcategoryCount(count);
                                categoryList.add(category);

                                    counter[0]++;
                                    // Example: with 3 categories, the third reply, in whatever
                                    // order it arrives, makes the counter 3 and builds the grid
                                    // from every category added so far.
                                    if (counter[0] == total) {

                                        Log.d("myTag","size "+categoryList.size());
                                        progressBar.setVisibility(View.GONE);
                                        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                        // The adapter is created only here or in the cancel path,
                                        // which is why the search listener checks it for null.
                                        categoryAdapter = new CategoryAdapter(categoryList, new AdapterView.OnItemClickListener() {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Toast.makeText(getContext(), "click on it", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        rvCategory.setAdapter(categoryAdapter);


                                    }

                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                    // A cancelled lookup advances the counter but adds no
                                    // category. As the last reply it still builds the grid.
                                    counter[0]++;
                                    if (counter[0] == total) {
                                        progressBar.setVisibility(View.GONE);
                                        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                        // This adapter gets a null click listener, unlike the one
                                        // built on success.
                                        rvCategory.setAdapter(categoryAdapter = new CategoryAdapter(categoryList, null));
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // If the category node itself cannot be read, no lookups start and only a
                        // toast is shown.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "Network error/try again", Toast.LENGTH_SHORT).show();
                    }
                });


    }

}
