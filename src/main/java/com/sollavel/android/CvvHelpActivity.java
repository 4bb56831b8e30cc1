/*
 * Fills cvv_container with one inflated row per Cvv entry held by the application, each showing
 * the downloaded card image and its description. A null list shows a plain black message instead,
 * and the OK button closes the screen.
 */
package com.sollavel.android;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollavel.android.transport.model.Cvv;

import java.util.List;

/*
Simple activity for displaying different CVV numbers and their locations with credit cards
 */
public class CvvHelpActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if (getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.cvv_help);

            final ViewGroup cvvContainer = findViewById(R.id.cvv_container);

            // Add each CVV to the list
            final List<Cvv> cvvList = getOnlineOrderApplication().getCvvList();
            if(cvvList != null) {
                // Rows are inflated with attachToRoot false and then added explicitly, so they get
                // the container's layout params. An empty list adds no rows and shows no message.
                for (Cvv cvv : getOnlineOrderApplication().getCvvList()) {
                    final View cvvView = getLayoutInflater().inflate(R.layout.cvv, cvvContainer, false);
                    ((ImageView) cvvView.findViewById(R.id.card_image))
                            .setImageDrawable(getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(cvv));
                    ((TextView) cvvView.findViewById(R.id.card_text)).setText(cvv.getDescription());
                    cvvContainer.addView(cvvView);
                }
            }
            else{
                // Only a null list reaches this branch; it adds the message as a plain TextView
                // built in code.
                final TextView noDataMessage = new TextView(this);
                noDataMessage.setText("No CVV Data was received from the server.");
                noDataMessage.setTextColor(Color.BLACK);
                cvvContainer.addView(noDataMessage);
            }

            findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    finish();
                }
            });
        }
    }
}
