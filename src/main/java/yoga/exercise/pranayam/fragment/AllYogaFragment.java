/*
 * Shows the full list of yoga poses. When its view is created, it first draws the list from the
 * JSON reply cached in the yoga table. Then, if online, it posts a request, and on a successful
 * reply it parses the list, stores the raw text as yoga row 1 and redraws. A non-cancelable
 * progress dialog appears only when no cached reply existed at startup. Both parse paths expect
 * the same shape: a boolean status, response_code "1" and a data array whose items each have
 * fifteen string fields. Tapping a row opens the detail screen with that row's YogaModel.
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
import yoga.exercise.pranayam.activities.YogaPoseDetailActivityNew;
import yoga.exercise.pranayam.adapter.AllYogaAdapter;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.dbconfig.DatabaseObjects;
import yoga.exercise.pranayam.dbconfig.SQLiteData;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.models.YogaModel;
import yoga.exercise.pranayam.utility.ConnectionDetector;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;
import yoga.exercise.pranayam.utility.RecyclerItemClickListener;

public class AllYogaFragment extends Fragment implements VolleyInterface,DatabaseObjects {
    /**
     * Filled by ButterKnife.bind in onCreateView before init adds its touch listener.
     */
    @BindView(R.id.all_yoga_recycler)
    RecyclerView recyclerView;

    /**
     * The list given to the adapter and indexed by the click handler. It is replaced as a whole by
     * setListData or onSuccess, so row positions match the adapter's.
     */
    private ArrayList<YogaModel> yogaArrayList;
    private AllYogaAdapter adapter;
    private VolleyNetwork volleyNetwork;
    private ConnectionDetector connectionDetector;
    private CustomDialogClass customDialogClass;
    private SQLiteData sqLiteData;
    // true when a cached list exists, so no progress dialog is shown
    private boolean hasCachedList =false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding must come first because init attaches a listener to recyclerView.
        ButterKnife.bind(this, view);
        init();
        // Runs after init because it needs sqLiteData, connectionDetector and, on a first launch,
        // customDialogClass.
        getYogaList();
        return view;
    }

    /**
     * Sets up the cache helper, the dialog, the network helpers and the row click listener. It
     * runs once per created view.
     */
    private void init() {
        sqLiteData = new SQLiteData(getActivity());
        // The dialog is created only when no cache exists. Every show and dismiss is guarded by
        // !hasCachedList, so those calls run only when the dialog exists.
        if (sqLiteData.IsYoga()) {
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

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent mIntent=new Intent(getActivity(), YogaPoseDetailActivityNew.class);
                Bundle bundle=new Bundle();
                // YogaModel must be Serializable for putSerializable. The receiver has to read the
                // "bundle" extra first, then "yogaModel" from inside it.
                bundle.putSerializable("yogaModel",yogaArrayList.get(position));
                mIntent.putExtra("bundle",bundle);
                startActivity(mIntent);
                // Called right after startActivity so the slide animation applies to this
                // transition.
                getActivity().overridePendingTransition(R.anim.push_left,R.anim.push_out);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    /**
     * The cached list is drawn at once, and a later network reply may replace it. Offline with no
     * cache, nothing is drawn and no dialog is shown.
     */
    private void getYogaList() {
        if (sqLiteData.IsYoga()) {
            setListData(sqLiteData.getYoga());
        }

        if (connectionDetector.isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", "23");
            if (!hasCachedList) {
                customDialogClass.show();
            }
            // The reply comes back through this fragment's onSuccess or onError. The "login" tag
            // is not checked there.
            volleyNetwork.postVolleyApi(getActivity(), Constant.GET_ALL_YOGA_LIST, params, this, "login");

        }
    }

    /**
     * Parses the reply, and only when every item parses does it store the raw text and redraw.
     */
    @Override
    public void onSuccess(String requestTag, String response) {
        Log.e("response is : ", response);
        // Starts a fresh list, so items from the cached parse are not carried over. It replaces
        // the shown one only once the whole reply has parsed.
        ArrayList<YogaModel> yogaList = new ArrayList<>();
        try {
            JSONObject mJsonObject = new JSONObject(response);
            boolean status = mJsonObject.getBoolean("status");
            String response_code = mJsonObject.getString("response_code");
            // Both must hold. For example, status true with response_code "0" leaves the list and
            // the cache as they were, though the dialog below still closes.
            if (status && response_code.equalsIgnoreCase("1")) {
                JSONArray jsonArray = mJsonObject.getJSONArray("data");
                // A missing field throws JSONException and ends parsing before the cache is
                // written and the adapter is set.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);

                    String id = json.getString("id");
                    String yoga_name = json.getString("yoga_name");
                    String yoga_second_name = json.getString("yoga_second_name");
                    String abouts = json.getString("abouts");
                    String yoga_level = json.getString("yoga_level");
                    String calories_burn = json.getString("calories_burn");
                    String yoga_time = json.getString("yoga_time");
                    String yoga_round = json.getString("yoga_round");
                    String precautions = json.getString("precautions");
                    String required_eqipment = json.getString("required_eqipment");
                    String video_url = json.getString("video_url");
                    // The item's own "status" field, separate from the reply-level status checked
                    // above.
                    String status_str = json.getString("status");
                    String images_all = json.getString("images_all");
                    String yoga_steps = json.getString("yoga_steps");
                    String yoga_benefits = json.getString("yoga_benefits");

                    // The constructor takes status_str second, not in the order the fields are
                    // read here.
                    YogaModel model = new YogaModel(id, status_str, yoga_name, yoga_second_name, abouts, yoga_level, calories_burn, yoga_time, yoga_round, precautions, required_eqipment, video_url, images_all, yoga_steps, yoga_benefits);

                    yogaList.add(model);

                }

                // The raw reply is stored instead of the parsed models, so setListData parses it
                // again on the next launch. Id 1 matches the row updateYoga rewrites.
                ContentValues contentValues = new ContentValues();
                contentValues.put(YOGA_ID, 1);
                contentValues.put(YOGA, response);
                // The table is checked again rather than reading hasCachedList, which reflects
                // only startup. A first success inserts, and later ones update.
                if (sqLiteData.IsYoga()) {
                    sqLiteData.updateYoga(contentValues);
                } else {
                    sqLiteData.insertYoga(contentValues);
                }

                // Each success builds a new adapter and layout manager rather than refreshing the
                // old ones.
                yogaArrayList = yogaList;
                adapter = new AllYogaAdapter(getActivity(), yogaArrayList);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                recyclerView.setLayoutManager(mLayoutManager);
                // Keeps as many off-screen row views as there are items, so rows scrolled out are
                // kept instead of rebound.
                recyclerView.setItemViewCacheSize(yogaArrayList.size());
                recyclerView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a first launch the dialog is dismissed whatever the reply held.
        if (!hasCachedList) {
            customDialogClass.dismiss();
        }
    }

    /**
     * Only the first launch's dialog is closed, and a list drawn from the cache stays on screen.
     */
    @Override
    public void onError(String requestTag, String error) {
        Log.e("error is : ", String.valueOf(error));
        if (!hasCachedList) {
            customDialogClass.dismiss();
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
     * Parses the cached reply the same way onSuccess does. The list is cleared before parsing, so
     * a failure partway leaves it partly filled with no adapter set. For example, if item 3 lacks
     * "yoga_steps", the list holds 2 models and nothing is drawn from the cache.
     */
    private void setListData(String s) {
        yogaArrayList = new ArrayList<>();
        try {
            JSONObject mJsonObject = new JSONObject(s);
            boolean status = mJsonObject.getBoolean("status");
            String response_code = mJsonObject.getString("response_code");
            // Only replies that passed this same check are stored, so cached text normally passes
            // it.
            if (status && response_code.equalsIgnoreCase("1")) {

                JSONArray jsonArray = mJsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);

                    String id = json.getString("id");
                    String yoga_name = json.getString("yoga_name");
                    String yoga_second_name = json.getString("yoga_second_name");
                    String abouts = json.getString("abouts");
                    String yoga_level = json.getString("yoga_level");
                    String calories_burn = json.getString("calories_burn");
                    String yoga_time = json.getString("yoga_time");
                    String yoga_round = json.getString("yoga_round");
                    String precautions = json.getString("precautions");
                    String required_eqipment = json.getString("required_eqipment");
                    String video_url = json.getString("video_url");
                    String status_str = json.getString("status");
                    String images_all = json.getString("images_all");
                    String yoga_steps = json.getString("yoga_steps");
                    String yoga_benefits = json.getString("yoga_benefits");

                    YogaModel model = new YogaModel(id, status_str, yoga_name, yoga_second_name, abouts, yoga_level, calories_burn, yoga_time, yoga_round, precautions, required_eqipment, video_url, images_all, yoga_steps, yoga_benefits);

                    yogaArrayList.add(model);

                }


                adapter = new AllYogaAdapter(getActivity(), yogaArrayList);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemViewCacheSize(yogaArrayList.size());
                recyclerView.setAdapter(adapter);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
