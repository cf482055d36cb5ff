/*
 * Any click on the view it is attached to calls the fragment's onBackPressed.
 */
package com.evteria.live.editor.music;

import android.view.View;

class SelectMusicClickListener implements View.OnClickListener
{
    final SvSelectMusicFragment fragment;

    SelectMusicClickListener( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onClick( View v )
    {
        fragment.onBackPressed();
    }
}
