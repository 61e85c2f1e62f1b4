package com.bravilor.smarttown.composition.communityserve.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.R;

/**
 * Photo slot of the community style release screen. A tap picks a picture; the host activity
 * hands the result back through onPhotoResult, which shows it.
 */
public class CamaraFragment extends Fragment {

    private ImageView photoView;

    public static CamaraFragment newInstance(String param1, String param2) {
        CamaraFragment fragment = new CamaraFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camara, container, false);
        photoView = (ImageView) view.findViewById(R.id.iv_content);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the activity, so the result reaches its onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                getActivity().startActivityForResult(intent, 1);
            }
        });
        return view;
    }

    public void onPhotoResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && photoView != null) {
            Glide.with(this).load(data.getData()).into(photoView);
        }
    }
}
