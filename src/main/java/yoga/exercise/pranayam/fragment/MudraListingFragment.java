/*
 * Lists mudras in a RecyclerView, filled first from a JSON reply cached in SQLite and then from a
 * network fetch when a connection exists. init creates SQLiteData, records in hasCachedList
 * whether a cache row exists, and creates the blocking dialog only when it does not; getMudraList
 * then shows the cache and posts the request. onSuccess parses the reply, stores it as the new
 * cache, and replaces both the list and the adapter. A tap opens MudraDetailActivity with the
 * MudraModel at that position in mudraArrayList, so that list must always be the one the adapter
 * shows.
 */
package yoga.exercise.pranayam.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import yoga.exercise.pranayam.activities.MudraDetailActivity;
import yoga.exercise.pranayam.adapter.MudraAdapter;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.dbconfig.DatabaseObjects;
import yoga.exercise.pranayam.dbconfig.SQLiteData;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.models.MudraModel;
import yoga.exercise.pranayam.utility.ConnectionDetector;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;
import yoga.exercise.pranayam.utility.RecyclerItemClickListener;

/**
 * DatabaseObjects supplies MUDRA_ID and MUDRA, which are used below as the ContentValues keys for
 * the cache row.
 */
public class MudraListingFragment extends Fragment implements VolleyInterface,DatabaseObjects {
    @BindView(R.id.all_yoga_recycler)
    RecyclerView recyclerView;
    /**
     * The item-click handler reads from this list; setListData appends to it, and onSuccess
     * replaces it.
     */
    private ArrayList<MudraModel> mudraArrayList;

    private VolleyNetwork volleyNetwork;
    private CustomDialogClass customDialogClass;
    private ConnectionDetector connectionDetector;
    private SQLiteData sqLiteData;
    /**
     * Read once in init and never updated, so the dialog's show and dismiss stay paired even after
     * onSuccess writes a cache.
     */
    private boolean hasCachedList=false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        sqLiteData=new SQLiteData(getActivity());
        hasCachedList=sqLiteData.IsMudra();
        // With a cache, the list appears at once, so no dialog is made; customDialogClass stays
        // null, and each use of it is guarded by !hasCachedList.
        if(!hasCachedList) {
            customDialogClass = new CustomDialogClass(getActivity());
            customDialogClass.setCancelable(false);
            customDialogClass.setCanceledOnTouchOutside(false);

        }
        volleyNetwork = new VolleyNetwork();
        connectionDetector = new ConnectionDetector(getActivity());
        getMudraList();
        // The position indexes mudraArrayList directly, so any change to the list must also give
        // the adapter that same list.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(getActivity(), MudraDetailActivity.class);
                Bundle bundle = new Bundle();
                // The model travels inside a nested Bundle under "bundle", keyed "mudraModel", so
                // the detail screen must unwrap both levels.
                bundle.putSerializable("mudraModel", mudraArrayList.get(position));
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left,R.anim.push_out);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    private void getMudraList() {


        // A fresh list each call means setListData appends to an empty list rather than
        // duplicating rows.
        mudraArrayList=new ArrayList<>();
        // The cached reply is parsed and shown before the network call, so stored data appears
        // even offline.
        if(sqLiteData.IsMudra()){
            setListData(sqLiteData.getMudra());
        }


        // When offline, only the cache is shown; with no cache either, the list stays empty and no
        // dialog appears.
        if (connectionDetector.isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", "23");

            if(!hasCachedList)
            customDialogClass.show();

            volleyNetwork.postVolleyApi(getActivity(), Constant.GET_ALL_MUDRA, params, this, "login");
        }
    }

    @Override
    public void onSuccess(String requestTag, String response) {
        Log.e("steps is : ", response);
        // The network result replaces the cached list instead of adding to it, once the whole
        // reply has parsed.
        ArrayList<MudraModel> mudraList=new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            String responseCode = jsonObject.getString("response_code");
            // If status is false or the code is not "1", nothing changes: the cache and the
            // displayed list stay as they were, and the dialog is still dismissed below.
            if (status && responseCode.equalsIgnoreCase("1")) {


                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject mudraObject = jsonArray.getJSONObject(i);
                    // Every item needs id, name, title, about, description, image and steps. Any
                    // missing key throws and stops the whole parse, before anything is cached.
                    mudraObject.getString("id");
                    String name = mudraObject.getString("name");
                    String title = mudraObject.getString("title");
                    String about = mudraObject.getString("about");
                    String description = mudraObject.getString("description");
                    String image = mudraObject.getString("image");
                    String steps=mudraObject.getString("steps");
                    // The constructor takes image third, before about and description, which is
                    // not the order in which they are read above.
                    MudraModel mudraModel=new MudraModel(name,title,image,about,description,steps);
                    mudraList.add(mudraModel);
                }

                // The whole raw reply is stored under row id 1, so the cache holds a single row
                // with the last accepted reply, and setListData parses it again on the next visit.
                ContentValues contentValues=new ContentValues();
                contentValues.put(MUDRA_ID,1);
                contentValues.put(MUDRA,response);

                // Update-or-insert keeps that single row instead of adding a new one on each
                // fetch.
                if(sqLiteData.IsMudra()){
                    sqLiteData.updateMudra(contentValues);
                }else {
                    sqLiteData.insertMudra(contentValues);
                }

                // The list field is swapped before the adapter is built on it, so taps index the
                // same data the adapter shows.
                mudraArrayList=mudraList;
                MudraAdapter mudraAdapter = new MudraAdapter(getActivity(), mudraArrayList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(mudraAdapter);

            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after a parse, a JSON failure, or a rejected status alike, so the dialog is never
        // left open on success.
        if(!hasCachedList)
        customDialogClass.dismiss();
    }

    /**
     * On failure, the list already filled from the cache stays on screen.
     */
    @Override
    public void onError(String requestTag, String response) {
        if(!hasCachedList)
        customDialogClass.dismiss();
    }

    /**
     * Casts the host to HomeActivity, so this fragment must live in that activity.
     */
    @OnClick(R.id.open_drawer)
    public void openDrawer(){
        ((HomeActivity)getActivity()).openNavigationDrawer();
    }


    /**
     * Uses the same parse as onSuccess, but appends straight into mudraArrayList. If a
     * JSONException occurs partway, the items read so far stay in the list, while the adapter is
     * not set and nothing is shown.
     */
    private void setListData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            String responseCode = jsonObject.getString("response_code");
            if (status && responseCode.equalsIgnoreCase("1")) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject mudraObject = jsonArray.getJSONObject(i);
                    mudraObject.getString("id");
                    String name = mudraObject.getString("name");
                    String title = mudraObject.getString("title");
                    String about = mudraObject.getString("about");
                    String description = mudraObject.getString("description");
                    String image = mudraObject.getString("image");
                    String steps=mudraObject.getString("steps");
                    MudraModel mudraModel=new MudraModel(name,title,image,about,description,steps);
                    mudraArrayList.add(mudraModel);
                }

                MudraAdapter mudraAdapter = new MudraAdapter(getActivity(), mudraArrayList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(mudraAdapter);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
