/*
 * Shows the yoga session list in a RecyclerView, drawing first from a response cached in SQLite
 * and then refreshing from the network. init runs after binding: it records whether a cache
 * exists, creates the progress dialog only when none does, and calls createListData. That method
 * renders the cache through setListData and, when online, posts to GET_ALL_YOGA_SESSIONS.
 * onSuccess parses the same JSON shape, stores the raw response under id 1, and replaces the
 * adapter. Tapping an item opens SessionSecondActivity for that session.
 */
package yoga.exercise.pranayam.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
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
import yoga.exercise.pranayam.adapter.SessionRecyclerAdapter;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.dbconfig.DatabaseObjects;
import yoga.exercise.pranayam.dbconfig.SQLiteData;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.models.SessionModel;
import yoga.exercise.pranayam.utility.ConnectionDetector;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;
import yoga.exercise.pranayam.utility.RecyclerItemClickListener;

/**
 * SESSION_ID and SESSION, used as ContentValues keys below, come from the implemented interfaces.
 */
public class SessionFragment extends Fragment implements VolleyInterface, DatabaseObjects {

    @BindView(R.id.first_recycler)
    RecyclerView firstRecyclerView;
    private VolleyNetwork volleyNetwork;
    private SessionRecyclerAdapter firstAdapter;
    private SQLiteData sqLiteData;
    private ConnectionDetector connectionDetector;
    /**
     * Item taps index into this list, and it is replaced only together with a new adapter built
     * from it, so tap positions match the rows shown.
     */
    private ArrayList<SessionModel> mSessionModelList;
    /**
     * Stays null when a cache existed at init; every use is guarded by hasCachedList.
     */
    private CustomDialogClass customDialogClass;
    /**
     * Read once in init, before any reply arrives; later checks use this snapshot, so each show of
     * the dialog stays paired with a dismiss.
     */
    private boolean hasCachedList = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView so the bound firstRecyclerView already
        // exists.
        init();
    }

    private void init() {
        sqLiteData = new SQLiteData(getActivity());
        hasCachedList = sqLiteData.IsSession();
        // A dialog is needed only when there is nothing to show yet.
        if (!hasCachedList) {
            customDialogClass = new CustomDialogClass(getActivity());
            customDialogClass.setCancelable(false);
            customDialogClass.setCanceledOnTouchOutside(false);
        }
        volleyNetwork = new VolleyNetwork();
        connectionDetector = new ConnectionDetector(getActivity());
        createListData();
        firstRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), firstRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), SessionSecondActivity.class);
                // The session's yoga data is passed as its string form, since the extra holds a
                // string.
                intent.putExtra("data", mSessionModelList.get(position).getSessionYogaData().toString());
                intent.putExtra("session_name", mSessionModelList.get(position).getSessionName());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void createListData() {
        // The cached reply is drawn first, so the list appears at once and a later network reply
        // may replace it.
        if (sqLiteData.IsSession()) {
            setListData(sqLiteData.getSession());
        }
        // When offline only the cache is used; with no cache as well, the list stays empty and no
        // dialog appears.
        if (connectionDetector.isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", "23");
            // With no cache, the dialog was created in init, so it is safe to show here.
            if (!hasCachedList)
                customDialogClass.show();

            volleyNetwork.postVolleyApi(getActivity(), Constant.GET_ALL_YOGA_SESSIONS, params, this, "login");
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        // Rows go into a local list first, so if parsing fails partway, the current list and
        // adapter stay in place.
        ArrayList<SessionModel> sessionList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            String responseCode = jsonObject.getString("response_code");
            // A reply with status false, or a response_code other than "1", changes neither the
            // cache nor the list.
            if (status && responseCode.equalsIgnoreCase("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String sessionName = object.getString("session_name");
                    String sessionImage = object.getString("session_image");
                    String sessionTime = object.getString("session_time");
                    String sessionAbout = object.getString("session_about");
                    JSONArray yogaDataArray = object.getJSONArray("data");
                    SessionModel sessionModel = new SessionModel(sessionName, sessionImage, sessionTime, sessionAbout, yogaDataArray);
                    sessionList.add(sessionModel);
                }
                // The same id 1 is written each time: it is updated if a session row exists and
                // inserted otherwise. The raw reply is stored so setListData can parse it with the
                // same rules on the next launch.
                ContentValues contentValues = new ContentValues();
                contentValues.put(SESSION_ID, 1);
                contentValues.put(SESSION, response);
                if (sqLiteData.IsSession()) {
                    sqLiteData.updateSession(contentValues);
                } else {
                    sqLiteData.insertSession(contentValues);
                }

                mSessionModelList = sessionList;
                firstAdapter = new SessionRecyclerAdapter(getActivity(), mSessionModelList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                firstRecyclerView.setLayoutManager(layoutManager);
                firstRecyclerView.setAdapter(firstAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether parsing succeeded or threw.
        if (!hasCachedList)
            customDialogClass.dismiss();
    }

    @Override
    public void onError(String tag, String response) {
        if (!hasCachedList)
            customDialogClass.dismiss();
    }

    /**
     * The host activity must be a HomeActivity, or the cast throws.
     */
    @OnClick(R.id.open_drawer)
    public void openDrawer() {
        ((HomeActivity) getActivity()).openNavigationDrawer();
    }

    /**
     * Parses a stored reply of the same shape as onSuccess. If status is false or the JSON is
     * malformed, no adapter is set and the list is empty or only partly filled, so a row can be
     * tapped only after an adapter has been attached.
     */
    private void setListData(String storedData) {
        mSessionModelList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(storedData);
            boolean status = jsonObject.getBoolean("status");
            String responseCode = jsonObject.getString("response_code");
            if (status && responseCode.equalsIgnoreCase("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String sessionName = object.getString("session_name");
                    String sessionImage = object.getString("session_image");
                    String sessionTime = object.getString("session_time");
                    String sessionAbout = object.getString("session_about");
                    JSONArray yogaDataArray = object.getJSONArray("data");
                    SessionModel sessionModel = new SessionModel(sessionName, sessionImage, sessionTime, sessionAbout, yogaDataArray);
                    mSessionModelList.add(sessionModel);
                }

                firstAdapter = new SessionRecyclerAdapter(getActivity(), mSessionModelList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                firstRecyclerView.setLayoutManager(layoutManager);
                firstRecyclerView.setAdapter(firstAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
