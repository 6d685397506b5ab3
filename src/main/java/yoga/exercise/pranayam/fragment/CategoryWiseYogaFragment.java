/*
 * Shows yoga poses grouped by category with the same cache-then-refresh flow as AllYogaFragment.
 * onViewCreated calls init, which calls createListData. That draws the cached category reply, then
 * posts a request when online, and onSuccess stores the raw reply as category row 1 and redraws.
 * Each category keeps its own data array, and categories whose array is empty are left out of the
 * list. Tapping a category starts SessionSecondActivity with that array as JSON text and the
 * category name.
 */
package yoga.exercise.pranayam.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yoga.exercise.pranayam.HomeActivity;
import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.activities.SessionSecondActivity;
import yoga.exercise.pranayam.adapter.CategoryAdapter;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.dbconfig.DatabaseObjects;
import yoga.exercise.pranayam.dbconfig.SQLiteData;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.models.CategoryModel;
import yoga.exercise.pranayam.utility.ConnectionDetector;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;
import yoga.exercise.pranayam.utility.RecyclerItemClickListener;

public class CategoryWiseYogaFragment extends Fragment implements VolleyInterface, DatabaseObjects {


    /**
     * Bound in onCreateView, so it is set before init runs in onViewCreated.
     */
    @BindView(R.id.first_recycler)
    RecyclerView firstRecyclerView;


    private CategoryAdapter firstAdapter;
    private VolleyNetwork volleyNetwork;
    private ArrayList<CategoryModel> mCategoryModelList;
    private ConnectionDetector connectionDetector;
    private CustomDialogClass customDialogClass;
    private SQLiteData sqLiteData;
    // true when a cached list exists, so no progress dialog is shown
    private boolean hasCachedList =false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, because init uses firstRecyclerView.
        init();
    }

    /**
     * customDialogClass exists only when no cached category reply exists at startup. Every show
     * and dismiss below is guarded by !hasCachedList.
     */
    private void init() {
        sqLiteData = new SQLiteData(getActivity());
        if (sqLiteData.IsCategory()) {
            hasCachedList = true;
        } else {
            customDialogClass = new CustomDialogClass(getActivity());
            // The user cannot dismiss the dialog, so it stays up until onSuccess or onError closes
            // it.
            customDialogClass.setCancelable(false);
            customDialogClass.setCanceledOnTouchOutside(false);
        }
        volleyNetwork = new VolleyNetwork();
        connectionDetector = new ConnectionDetector(getActivity());
        createListData();

        firstRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), firstRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent(getActivity(), SessionSecondActivity.class);
                // Positions index mCategoryModelList, the same list the adapter shows. Empty
                // categories never enter it, so they do not shift positions.
                mIntent.putExtra("data", mCategoryModelList.get(position).getCategoryArray().toString());
                // The category name travels under the extra key "session_name".
                mIntent.putExtra("session_name", mCategoryModelList.get(position).getCategoryName());
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Draws the cached list at once, then requests a fresh one when online. Offline with no cache,
     * nothing is drawn and no dialog is shown.
     */
    private void createListData() {

        if (sqLiteData.IsCategory()) {
            setListData(sqLiteData.getCategory());
        }

        if (connectionDetector.isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", "23");
            if (!hasCachedList) {
                customDialogClass.show();
            }

            // The reply comes back through onSuccess or onError. The "login" tag is not checked
            // there.
            volleyNetwork.postVolleyApi(getActivity(), Constant.GET_ALL_CATEGORY_WISE_YOGA, params, this, "login");

        }

    }

    @Override
    public void onSuccess(String requestTag, String response) {
        // The shown list is replaced only once the whole reply has parsed.
        ArrayList<CategoryModel> categoryList = new ArrayList<>();
        try {
            JSONObject mJsonObject = new JSONObject(response);
            boolean status = mJsonObject.getBoolean("status");
            String response_code = mJsonObject.getString("response_code");
            // The stored copy is replaced only when status is true, response_code is "1" and
            // every category parses.
            if (status && response_code.equalsIgnoreCase("1")) {
                JSONArray jsonArray = mJsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);

                    String category_name = json.getString("category_name");
                    String category_id = json.getString("category_id");
                    String category_image = json.getString("category_image");

                    // getJSONArray throws when "data" is missing or not an array, which ends
                    // parsing before the cache is written.
                    JSONArray dataArray = json.getJSONArray("data");
                    Log.e("data array", "" + dataArray.length());
                    // Empty categories are skipped. For example, 5 categories where one has an
                    // empty data array give 4 rows, and click positions refer to those 4.
                    if (dataArray.length() != 0) {
                        CategoryModel model = new CategoryModel(category_id, category_name, category_image, dataArray);
                        categoryList.add(model);
                    }

                }

                // The whole raw reply is stored, skipped categories included, so setListData
                // applies the same filter again on the next launch.
                ContentValues contentValues = new ContentValues();
                contentValues.put(CATEGORY_ID, 1);
                contentValues.put(CATEGORY, response);
                // The table is checked again because hasCachedList reflects only startup. A first
                // success inserts, and later ones update.
                if (sqLiteData.IsCategory()) {
                    sqLiteData.updateCategory(contentValues);
                } else {
                    sqLiteData.insertCategory(contentValues);
                }

                mCategoryModelList = categoryList;
                firstAdapter = new CategoryAdapter(getActivity(), mCategoryModelList);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                firstRecyclerView.setLayoutManager(mLayoutManager);
                firstRecyclerView.setAdapter(firstAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a first launch the dialog closes whatever the reply held, including after a
        // JSONException.
        if (!hasCachedList) {
            customDialogClass.dismiss();
        }

    }

    /**
     * Rebuilds mCategoryModelList from the cached reply. A JSONException partway leaves the list
     * partly filled with no adapter set.
     */
    private void setListData(String s) {
        mCategoryModelList = new ArrayList<>();
        try {
            JSONObject mJsonObject = new JSONObject(s);
            boolean status = mJsonObject.getBoolean("status");
            String response_code = mJsonObject.getString("response_code");
            if (status && response_code.equalsIgnoreCase("1")) {

                JSONArray jsonArray = mJsonObject.getJSONArray("data");
                Log.e("data array", "" + jsonArray.length());
                // With an empty data array, the loop is skipped and an adapter with no rows is
                // still set below.
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);

                        String category_name = json.getString("category_name");
                        String category_id = json.getString("category_id");
                        String category_image = json.getString("category_image");

                        JSONArray dataArray = json.getJSONArray("data");
                        Log.e("data array", "" + dataArray.length());
                        if (dataArray.length() != 0) {
                            CategoryModel model = new CategoryModel(category_id, category_name, category_image, dataArray);
                            mCategoryModelList.add(model);
                        }


                    }
                }

                firstAdapter = new CategoryAdapter(getActivity(), mCategoryModelList);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                firstRecyclerView.setLayoutManager(mLayoutManager);
                firstRecyclerView.setAdapter(firstAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The host must be HomeActivity, or the cast throws ClassCastException.
     */
    @OnClick(R.id.open_drawer)
    public void openDrawer() {
        ((HomeActivity) getActivity()).openNavigationDrawer();
    }

    /**
     * Network errors only close the first launch's dialog, and any list drawn from the cache stays
     * on screen.
     */
    @Override
    public void onError(String requestTag, String error) {
        if (!hasCachedList) {
            customDialogClass.dismiss();
        }
    }
}
